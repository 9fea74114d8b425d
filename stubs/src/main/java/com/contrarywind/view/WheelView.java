// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, which no registry
// serves): a small working wheel. It draws the current item in the middle with its neighbours
// above and below; dragging it up or down moves the current item by one per item height and, on
// release, tells the OnItemSelectedListener the new index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Selects index without telling the listener. */
    public void setCurrentItem(int index) {
        currentItem = index;
        dragOffset = 0f;
        invalidate();
    }

    /** The selected index, kept inside the adapter's items, which may have shrunk meanwhile. */
    public int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
    }

    /** Whether turning past the last item continues at the first (and back). */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0f;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release jumps straight to the nearest item by rounding the drag distance over
                // the item height, e.g. a drag of -2.6 item heights selects three items further
                // on; unlike the library's WheelView there is no fling, inertia or smooth
                // settling, so a quick swipe moves only as far as the finger travelled.
                int steps = Math.round(-dragOffset / itemHeight());
                dragOffset = 0f;
                moveBy(steps, event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int steps, boolean notify) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0 && steps != 0) {
            int target = getCurrentItem() + steps;
            currentItem = cyclic ? Math.floorMod(target, count) : Math.max(0, Math.min(target, count - 1));
            if (notify && onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        if (count == 0) {
            return;
        }
        int current = getCurrentItem();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            paint.setColor(i == 0 && dragOffset == 0f ? Color.rgb(42, 42, 42) : Color.rgb(166, 166, 166));
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
