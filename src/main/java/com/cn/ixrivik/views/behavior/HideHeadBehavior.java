package com.cn.ixrivik.views.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class HideHeadBehavior extends CoordinatorLayout.Behavior implements NestedScrollingChild {

    public static boolean setInTransition(HideHeadBehavior hideHeadBehavior, boolean b) {
        hideHeadBehavior.inTransition = b;
        return b;
    }

    private NestedScrollingChildHelper scrollingChildHelper;
    private int headHeight;
    private boolean hidden = false;
    private boolean inTransition;

    final private int scrollThreshold = 50;
    final private int animationDuration = 500;

    public HideHeadBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inTransition = false;
    }

    public static int getHeadHeight(HideHeadBehavior hideHeadBehavior) {
        return hideHeadBehavior.headHeight;
    }

    public void hideHead(View head, View content){
        hidden = true;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(0, headHeight);
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (head.getBottom() > 0){
                    int pos = (int) animation.getAnimatedValue();
                    setInTransition(HideHeadBehavior.this, pos != getHeadHeight(HideHeadBehavior.this));
                    head.layout(head.getLeft(), -pos,
                            head.getRight(), -pos + getHeadHeight(HideHeadBehavior.this));
                    content.layout(content.getLeft(), -pos + getHeadHeight(HideHeadBehavior.this),
                            content.getRight(), content.getBottom());
                }

            }
        });
        valueAnimator.start();
    }

    public void showHead(View head, View content){
        hidden = false;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(0, headHeight);
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (head.getBottom() < getHeadHeight(HideHeadBehavior.this)){
                    int pos = (int) animation.getAnimatedValue();
                    setInTransition(HideHeadBehavior.this, pos != getHeadHeight(HideHeadBehavior.this));
                    head.layout(head.getLeft(), pos - getHeadHeight(HideHeadBehavior.this),
                            head.getRight(), pos);
                    content.layout(content.getLeft(), pos,
                            content.getRight(), content.getBottom());
                }

            }
        });
        valueAnimator.start();
    }

    /**
     * Dispatch a fling to a nested scrolling parent.
     *
     * @param velocityX Horizontal fling velocity in pixels per second
     * @param velocityY Vertical fling velocity in pixels per second
     * @param consumed  true if the child consumed the fling, false otherwise
     * @return true if the nested scrolling parent consumed or otherwise reacted to the fling
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Dispatch a fling to a nested scrolling parent before it is processed by this view.
     *
     * @param velocityX Horizontal fling velocity in pixels per second
     * @param velocityY Vertical fling velocity in pixels per second
     * @return true if the nested scrolling parent consumed or otherwise reacted to the fling
     */
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * Dispatch one step of a nested pre-scroll. Nested scrolling parents are given an
     * opportunity to handle the scroll before the nested scrolling child.
     *
     * @param dx             Horizontal scroll distance in pixels
     * @param dy             Vertical scroll distance in pixels
     * @param consumed       Output. Contains how much the parent consumed: [0] for the x axis and [1]
     *                       for the y axis.
     * @param offsetInWindow Optional. If non-null, receives the offset in window
     *                       coordinates of this view before the dispatch took place.
     * @return true if the parent consumed some or all of the scroll delta.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy,
                                           @Nullable int[] consumed,
                                           @Nullable int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    /**
     * Dispatch one step of a nested scroll to the nested scrolling parent.
     *
     * @param dxConsumed     Horizontal distance in pixels consumed by this view during this scroll step.
     * @param dyConsumed     Vertical distance in pixels consumed by this view during this scroll step.
     * @param dxUnconsumed   Horizontal scroll distance in pixels that this view did not consume this step.
     * @param dyUnconsumed   Vertical scroll distance in pixels that this view did not consume this step.
     * @param offsetInWindow Optional. If non-null, receives the offset in window
     *                       coordinates of this view before the dispatch took place.
     * @return true if the nested scrolling parent consumed or otherwise reacted to the scroll step.
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * Start a nested scroll along the given axes.
     *
     * @param axes Directions that will be scrolled nested toward a parent.
     * @return true if a nested scrolling parent was found that can respond to this nested scroll.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return scrollingChildHelper.startNestedScroll(axes);
    }

    /**
     * Enable or disable nested scrolling for this view.
     *
     * @param enabled true to enable nested scrolling, false to disable
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * Return whether this view has a parent to which it can deliver nested scrolling events.
     *
     * @return whether this view has a nested scrolling parent
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingChildHelper.hasNestedScrollingParent();
    }

    /**
     * Return whether nested scrolling is enabled via {@link #setNestedScrollingEnabled(boolean)}.
     *
     * @return true if nested scrolling is enabled
     */
    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull View child, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (inTransition){
            return;
        }
        headHeight = child.getHeight();

        if (dy > scrollThreshold && !hidden){
            hideHead(child, target);
        }else if (dy < -scrollThreshold && hidden){
            showHead(child, target);
        }

    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Stop a nested scrolling operation.
     */
    @Override
    public void stopNestedScroll() {
        scrollingChildHelper.stopNestedScroll();
    }

}
