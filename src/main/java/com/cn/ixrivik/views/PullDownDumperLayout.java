/*
 * Touch handling is split between two steps that share downY and dragging. onInterceptTouchEvent
 * records where the finger went down, and it takes the gesture over only once the finger has moved
 * down past the touch slop while no child can still scroll up. onTouchEvent then moves every child
 * by translation and decides what happens on release. The refreshing flag shuts both steps off
 * until finishRefresh clears it.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical container that can be pulled down from its top. The content follows the finger with
 * damping (half the finger distance); released past the trigger distance, it stays at that
 * distance and calls the RefreshListener, until finishRefresh() moves it back. Released earlier,
 * it springs back without a refresh.
 */
public class PullDownDumperLayout extends LinearLayout {

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Content moves half the finger distance. The same factor is applied again on release, so the
     * trigger test compares the offset shown on screen, not the raw finger travel.
     */
    private static final float DAMPING = 0.5f;

    private RefreshListener refreshListener;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;
    private boolean refreshing;

    public PullDownDumperLayout(Context context) {
        this(context, null);
    }

    public PullDownDumperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 64 dp in pixels. For example, at density 2.0 it is 128 px, and with DAMPING the
        // finger must travel 256 px to reach it.
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setPullToRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Ends a refresh started by a pull: the content moves back to the top. */
    public void finishRefresh() {
        refreshing = false;
        moveContent(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh is held, gestures pass to the children and the content stays at the
        // trigger distance.
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a downward move (positive dy) beyond the slop starts a drag, and only when
                // no child can scroll further up, so a scrolled list keeps its own scrolling.
                if (dy > touchSlop && !childCanScrollUp()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Upward moves are clamped to 0, so the content never rises above its rest
                // position.
                float dy = Math.max(0, event.getY() - downY);
                moveContent(dy * DAMPING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Worked example at density 2.0: a finger 300 px down gives 150 ≥ 128, which
                // starts a refresh, while 200 px gives 100 and the content springs back. Cancel is
                // handled the same as up. Without a listener the content always returns to 0.
                float pulled = Math.max(0, event.getY() - downY) * DAMPING;
                if (pulled >= triggerDistance && refreshListener != null) {
                    refreshing = true;
                    moveContent(triggerDistance);
                    refreshListener.onRefresh();
                } else {
                    moveContent(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Every child is checked, not only the first; any child that can still scroll toward its top
     * blocks the pull.
     */
    private boolean childCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Translation is used instead of layout, so the children keep their laid-out positions and
     * moving back to 0 restores them exactly.
     */
    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(offset);
        }
    }
}
