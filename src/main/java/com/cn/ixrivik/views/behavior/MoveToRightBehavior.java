/*
 * A CoordinatorLayout behavior that slides its child off the right edge when a touch-driven
 * vertical nested scroll step has dy above 20 pixels, and slides it back when dy is below -20.
 * onStartNestedScroll measures the horizontal slide distance once and accepts only vertical
 * scrolls. onNestedPreScroll chooses slideOut or slideIn from dy, the animating flag and the
 * child's visibility. The animator listeners keep that flag and the visibility in step with each
 * slide, and a cancelled slide starts the opposite slide.
 */
package com.cn.ixrivik.views.behavior;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class MoveToRightBehavior extends CoordinatorLayout.Behavior {

    /**
     * Static setter called from the anonymous animator listeners; it returns the value it stored.
     */
    public static boolean setAnimating(MoveToRightBehavior moveToRightBehavior, boolean b) {
        moveToRightBehavior.animating = b;
        return b;
    }

    private FastOutSlowInInterpolator interpolator;
    /**
     * Set while a slide runs; onNestedPreScroll starts no new slide until it is cleared.
     */
    private boolean animating;
    /**
     * Gap in pixels between the child's left edge and the coordinator's right edge; zero means it
     * has not been measured yet.
     */
    private float translationDistance;

    public MoveToRightBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        interpolator = new FastOutSlowInInterpolator();
    }

    /**
     * A cancelled slide-out is answered by animating translationX back to 0.
     */
    public static void onSlideOutCancelled(MoveToRightBehavior moveToRightBehavior, View child) {
        moveToRightBehavior.slideIn(child);
    }

    /**
     * A cancelled slide-in is answered by sliding the child out again.
     */
    public static void onSlideInCancelled(MoveToRightBehavior moveToRightBehavior, View child) {
        moveToRightBehavior.slideOut(child);
    }

    private void slideOut(final View child){
        // translationX sets an absolute offset, so the slide always ends at translationDistance,
        // wherever the child started.
        ViewPropertyAnimator animator = child.animate()
                .translationX(translationDistance)
                .setInterpolator(interpolator)
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                setAnimating(MoveToRightBehavior.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The child is hidden only after it has left the screen, and INVISIBLE is the
                // state onNestedPreScroll requires before it allows slideIn.
                child.setVisibility(View.INVISIBLE);
                setAnimating(MoveToRightBehavior.this, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onSlideOutCancelled(MoveToRightBehavior.this, child);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void slideIn(View child){
        ViewPropertyAnimator animator = child.animate()
                .translationX(0)
                .setInterpolator(interpolator)
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visible from the first frame, so the child is drawn for the whole way back.
                child.setVisibility(View.VISIBLE);
                setAnimating(MoveToRightBehavior.this, true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimating(MoveToRightBehavior.this, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onSlideInCancelled(MoveToRightBehavior.this, child);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull View child, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed,
                                  int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only finger-driven steps act, and only the vertical delta dy is checked, even though the
        // child moves sideways.
        if (type == ViewCompat.TYPE_TOUCH) {
            // Example: with the child visible and idle, a step of dy 35 slides it out and dy 15
            // does nothing. Once it is invisible, dy -35 slides it back.
            if (dy > 20 && !animating && child.getVisibility() == View.VISIBLE){
                slideOut(child);
            }else if(dy < -20 && !animating && child.getVisibility() == View.INVISIBLE){
                slideIn(child);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Measure the slide distance once, while the child is still shown
        if (child.getVisibility() == View.VISIBLE && translationDistance == 0){
            // Example: a coordinator 1080 pixels wide with the child at x 900 gives 180. A
            // translationX of 180 then puts the child's left edge exactly on the right edge.
            translationDistance = coordinatorLayout.getWidth() - child.getX();
        }
        // Returning false for scrolls with no vertical axis means this behavior receives no
        // onNestedPreScroll calls for them.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
