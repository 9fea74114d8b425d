/*
 * Lets a RecyclerView item slide left to reveal a menu, where an item is a ViewGroup with exactly
 * two children and the second one is the menu. onInterceptTouchEvent claims a drag once it is
 * clearly horizontal on such an item while the list is idle. onTouchEvent then scrolls that item's
 * content within 0..menuWidth, and on release a Scroller, advanced in computeScroll, settles it
 * fully open or closed. The released item becomes openedView and a touch elsewhere closes it, so
 * at most one menu is open.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView
{

    /**
     * Pixels per second, matching computeCurrentVelocity(1000); a faster horizontal fling counts
     * as a swipe and decides open or close on release.
     */
    private static final int MIN_VELOCITY = 500;
    private Scroller scroller;
    /**
     * lastX is the x of the previous move, used for incremental scrolling; downX and downY hold
     * the gesture start for the direction test.
     */
    private int lastX;
    private int downX;
    private int downY;
    private int touchSlop;
    private boolean isSwiping;
    //打开的侧滑菜单，某一时刻最多只有一个
    private ViewGroup openedView;
    private ViewGroup touchedView;
    /**
     * Width of the touched item's menu child, or -1 when the touched item has no menu, which
     * blocks swiping.
     */
    private int menuWidth;
    private VelocityTracker velocityTracker;

    public SlideRecyclerView(Context context)
    {
        super(context);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Creates the tracker lazily at a gesture's first event and feeds it every event seen by
     * either touch method.
     */
    private void trackVelocity(MotionEvent event)
    {
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(event);
    }
  
    private void init()
    {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    //判断View是否位于可见item中
    private boolean isViewVisible(View view)
    {
        // Only a LinearLayoutManager is checked; with any other layout manager the view is treated
        // as visible.
        LayoutManager layoutManager = getLayoutManager();
        boolean isVisible = true;
        if (layoutManager instanceof LinearLayoutManager)
        {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            //获取可视的第一个view
            int firstPosition = manager.findFirstVisibleItemPosition();
            //获取可视的最后一个view
            int lastPosition = manager.findLastVisibleItemPosition();
            //获取view的位置
            int position = manager.getPosition(view);

            isVisible = position >= firstPosition && position <= lastPosition;
        }
        return isVisible;
    }

    private void recycleVelocityTracker()
    {
        if (velocityTracker != null)
        {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 平滑关闭
     */
    public void smoothCloseOpenedView()
    {
        // Scrolls from the current offset back to 0 over 500 ms; openedView must be non-null,
        // which every caller checks first.
        scroller.startScroll(openedView.getScrollX(), 0, -openedView.getScrollX(), 0, 500);
        invalidate();
    }

    /**
     * 正常关闭
     */
    public void closeOpenedView()
    {
        // Snaps shut at once, with no animation.
        if (openedView != null && openedView.getScrollX() != 0)
        {
            openedView.scrollTo(0, 0);
        }
    }
   
    @Override
    public void computeScroll()
    {
        // Drives the Scroller frame by frame; each frame moves openedView and invalidates again
        // until the scroll ends.
        if (scroller.computeScrollOffset())
        {
            if (isViewVisible(openedView))
            {
                openedView.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            }
            else
            {//使得fling过程中，如果openedView移出了屏幕不可见区域
                scroller.abortAnimation();
                openedView.scrollTo(scroller.getFinalX(), 0);//直接到终点位置
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        int x = (int) event.getX();
        int y = (int) event.getY();

        trackVelocity(event);
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished())
                {//动画未结束就按下
                    scroller.abortAnimation();//提前结束动画
                }

                downX = x;
                downY = y;
                lastX = x;
                // The touched child is cast to ViewGroup, so every item's root must be one; it is
                // null when the touch misses all items.
                touchedView = (ViewGroup) findChildViewUnder(x, y);

                //判断当前有无Item处于打开状态
                if (openedView != null && openedView != touchedView && openedView.getScrollX() != 0)
                {
                    smoothCloseOpenedView();
                }

                if (touchedView != null && touchedView.getChildCount() == 2)
                {
                    View menuView = touchedView.getChildAt(1);
                    menuWidth = menuView.getWidth();
                }
                else
                {
                    menuWidth = -1;//表示当前触摸的ItemView,没有侧滑菜单
                }

                break;
            case MotionEvent.ACTION_MOVE:
                //计算当前的速率
                velocityTracker.computeCurrentVelocity(1000);

                int vX = (int) Math.abs(velocityTracker.getXVelocity());
                int vY = (int) Math.abs(velocityTracker.getYVelocity());
                int dx = Math.abs(x - downX);
                int dy = Math.abs(y - downY);

                boolean isTouchedXDirection = false;
                //x轴方向的速度大于或者等于最小值，或者touch坐标位移大于最小值
                if ((Math.abs(vX) >= MIN_VELOCITY && vX > vY) || (dx > dy && dx > touchSlop))
                {
                    isTouchedXDirection = true;
                }

                //x方向速率大且有可用的侧滑view且滚动状态空闲
                if (isTouchedXDirection && menuWidth > 0 && getScrollState() == SCROLL_STATE_IDLE)
                {
                    // Intercepting sends the rest of the gesture to onTouchEvent, where isSwiping
                    // makes each move scroll the item.
                    isSwiping = true;
                    return true;//消费掉事件，不再传递给子View
                }
                break;
            case MotionEvent.ACTION_CANCEL://父container截获事件（子View不用了）
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                // A gesture that ends without being intercepted, such as a tap, snaps any open
                // menu shut at once.
                closeOpenedView();
                return super.onInterceptTouchEvent(event);//传递事件流
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int x = (int) event.getX();
        int y = (int) event.getY();

        trackVelocity(event);
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSwiping)
                {
                    // Dragging left gives a positive offset, which raises scrollX and reveals the
                    // menu; a move that would leave 0..menuWidth is skipped rather than clamped,
                    // but lastX still advances.
                    int offset = lastX - x;
                    if (touchedView.getScrollX() + offset >= 0 && touchedView.getScrollX() + offset <= menuWidth)
                    {
                        touchedView.scrollBy(offset, 0);
                    }
                    lastX = x;
                    return true;
                }
                else
                {//父类可能已经消费了事件A，down事件，在内部已经处理了，这里没得到执行
                    //计算当前的速率
                    velocityTracker.computeCurrentVelocity(1000);

                    int vX = (int) Math.abs(velocityTracker.getXVelocity());
                    int vY = (int) Math.abs(velocityTracker.getYVelocity());
                    int dx = Math.abs(x - downX);
                    int dy = Math.abs(y - downY);

                    boolean isTouchedXDirection = false;
                    //x轴方向的速度大于或者等于最小值，或者touch坐标位移大于最小值
                    if ((Math.abs(vX) >= MIN_VELOCITY && vX > vY) || (dx > dy && dx > touchSlop))
                    {
                        isTouchedXDirection = true;
                    }

                    //x方向速率大且有可用的侧滑view且滚动状态空闲
                    if (isTouchedXDirection && menuWidth > 0 && getScrollState() == SCROLL_STATE_IDLE)
                    {
                        int offset = lastX - x;
                        if (touchedView.getScrollX() + offset >= 0 && touchedView.getScrollX() + offset <= menuWidth)
                        {
                            touchedView.scrollBy(offset, 0);
                        }
                        lastX = x;
                        isSwiping = true;
                        return true;//消费滑动事件，不再传递给RecyclerView
                    }
                    else
                    {
                        return super.onTouchEvent(event);
                    }
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //手指抬起时，判断前面是否处于touch滑动状态
                if (isSwiping)
                {//触摸手指抬起
                    // A settle animation still running from an earlier release is finished at its
                    // end point before a new one starts.
                    if (!scroller.isFinished())
                    {//判断scroller动画是否已结束
                        scroller.abortAnimation();//强制结束掉scroller的动画
                        openedView.scrollTo(scroller.getFinalX(), 0);
                    }

                    isSwiping = false;
                    // The released item becomes openedView even when it settles closed.
                    openedView = touchedView;

                    velocityTracker.computeCurrentVelocity(1000);
                    int startX = openedView.getScrollX();
                    int dx = 0;
                    // Positive velocity means a rightward fling, which closes; a leftward fling of
                    // at least MIN_VELOCITY opens. The duration in ms equals the distance in
                    // pixels.
                    if (velocityTracker.getXVelocity() >= MIN_VELOCITY)
                    {
                        dx = -startX;
                        scroller.startScroll(startX, 0, dx, 0, Math.abs(startX));
                    }
                    else if (velocityTracker.getXVelocity() <= -MIN_VELOCITY)
                    {
                        dx = menuWidth - startX;
                        scroller.startScroll(startX, 0, dx, 0, Math.abs(dx));
                    }
                    else
                    {
                        // A slow release snaps to the nearer end: with menuWidth 200 and startX
                        // 120, 120 > 100, so it scrolls the remaining 80 px open over 80 ms.
                        if (startX > menuWidth / 2)
                        {
                            dx = menuWidth - startX;
                            scroller.startScroll(startX, 0, dx, 0, Math.abs(dx));
                        }
                        else
                        {
                            dx = -startX;
                            scroller.startScroll(startX, 0, dx, 0, Math.abs(startX));
                        }
                    }
                    invalidate();
                }
                else
                {
                    // A non-swipe gesture handled here still closes any open menu smoothly.
                    if (openedView != null && openedView.getScrollX() != 0)
                    {
                        smoothCloseOpenedView();
                    }
                }
                // The tracker is freed at the end of every gesture; the next event creates a new
                // one.
                recycleVelocityTracker();
                return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }
}
