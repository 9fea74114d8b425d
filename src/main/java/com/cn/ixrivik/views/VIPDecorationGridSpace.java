/*
 * Spaces items in a LinearLayoutManager list: every item but the last gets space pixels after it,
 * below in vertical lists and to the right otherwise. Two private helpers can paint a shaded box
 * with a half-size chevron at the parent's right edge, with colours chosen by highlighted.
 */
package com.cn.ixrivik.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;

//SpaceItemDecoration
public class VIPDecorationGridSpace extends RecyclerView.ItemDecoration {

    /**
     * Only LinearLayoutManager.VERTICAL selects bottom gaps; any other value gets right-hand gaps.
     */
    private int orientation;
    private final int space;
    private Paint paint;
    /**
     * The ternaries unbox this flag, so it must not be null when a chevron is drawn.
     */
    private Boolean highlighted = false;

    /**
     * 水平布局方向为RecyclerView.HORIZONTAL
     *
     * @param orientation 布局方向
     * @param space 间距
     */
    public VIPDecorationGridSpace(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
        paint = new Paint();//画笔
        paint.setColor(Color.RED);//颜色
    }
    public VIPDecorationGridSpace(int orientation, int space, Boolean highlighted) {
        this.orientation = orientation;
        this.space = space;
        this.highlighted = highlighted;
        paint = new Paint();//画笔
        paint.setColor(Color.RED);//颜色
    }

    /**
     * Draws an 80-pixel box at the parent's right edge, 40 pixels either side of half the child's
     * height; a 200-pixel child gives top 60 and bottom 140. The bitmap is decoded on every call
     * and halved, then drawn 15 pixels inside the box, and the decoded source is recycled
     * afterwards.
     */
    private void drawLeftChevron(@NonNull Canvas c, @NonNull RecyclerView parent, View child){
        int left = parent.getWidth() - 80;
        int right = parent.getWidth();
        int top = child.getHeight()/2 - 40;
        int bottom = child.getHeight()/2 + 40;
        paint.setColor(ContextCompat.getColor(parent.getContext(), highlighted ? R.color.vip_suit_bg : R.color.translucent_black_95));
        c.drawRect(new Rect(left, top, right, bottom), paint);
        Bitmap bitmap = BitmapFactory.decodeResource(parent.getContext().getResources(), R.mipmap.chevron_left);
        if (!bitmap.isRecycled()) {
            //矩阵处理
            Matrix matrix = new Matrix();
            matrix.preScale(0.5f, 0.5f);
            //缩小
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            paint.setColor(highlighted ? Color.WHITE: Color.BLACK);
            c.drawBitmap(scaledBitmap, left+15, top+15, paint);
            //记得释放掉图片
            bitmap.recycle();
        }
    }
    /**
     * Same geometry and colours as drawLeftChevron, with the right-pointing bitmap.
     */
    private void drawRightChevron(@NonNull Canvas c, @NonNull RecyclerView parent, View child){
        int left = parent.getWidth() - 80;
        int right = parent.getWidth();
        int top = child.getHeight()/2 - 40;
        int bottom = child.getHeight()/2 + 40;
        paint.setColor(ContextCompat.getColor(parent.getContext(),highlighted ? R.color.vip_suit_bg : R.color.translucent_black_95));
        c.drawRect(left, top, right, bottom, paint);

        Bitmap bitmap = BitmapFactory.decodeResource(parent.getContext().getResources(), R.mipmap.chevron_right);
        if (!bitmap.isRecycled()) {
            paint.setColor(highlighted ? Color.WHITE: Color.BLACK);
            //矩阵处理
            Matrix matrix = new Matrix();
            matrix.preScale(0.5f, 0.5f);
            //缩小
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            c.drawBitmap(scaledBitmap,left+15, top+15, paint);
            //记得释放掉图片
            bitmap.recycle();
        }
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // getItemCount counts all items, so the last item is found even when it is off screen.
        int lastItemPosition = state.getItemCount() - 1;
        int itemPosition = parent.getChildLayoutPosition(view);

        // A view with no layout position keeps the zero offsets from the base call.
        if(itemPosition == RecyclerView.NO_POSITION){
            return;
        }
        // Other layout managers get no spacing; GridLayoutManager passes because it extends
        // LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, space);
                // With 4 items and space 16, items 0 to 2 get a 16-pixel bottom gap and item 3
                // gets none.
                if (itemPosition == lastItemPosition) {
                    outRect.set(0, 0, 0, 0);
                }
                else {
                    outRect.set(0, 0, 0, space);
                }
            } else {
                if (itemPosition == lastItemPosition) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, space, 0);
                }
            }
        }
    }

    //在 View 被绘制后进行，因此会覆盖在子 View 的上面。ItemDecoration 子类需要重写这个方法来进行绘制。
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the base implementation runs, so nothing is painted over the children.
        super.onDrawOver(c, parent, state);
    }


}
