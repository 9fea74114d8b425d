/*
 * Wraps a ListView (its second child) in a vertical layout whose first child is a pull-to-refresh
 * header, kept off screen by a negative top margin. Touches on the list go to onTouch. While the
 * list is at its top, it moves the header down by a fraction of the finger travel, turns the arrow
 * and tracks the state. Releasing past the trigger starts RefreshTask, which slides the header to
 * the trigger margin, marks it refreshing and calls the listener; otherwise ResetTask slides it
 * back out. After a refresh the caller must call resetHeader to hide the header again.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cn.ixrivik.R;

public class RefreshableViewList extends LinearLayout implements View.OnTouchListener
{

    public static final int STATE_PULLING = 0;

    public static final int STATE_RELEASE_TO_REFRESH = 1;

    public static final int STATE_REFRESHING = 2;

    public static final int STATE_IDLE = 3;

    /**
     * Amount added to the header top margin on each step of both tasks; each step is followed by a
     * 10 ms sleep, so the header rises about 30 px per step.
     */
    public static final int HIDDEN_MARGIN_STEP = -30;

    public int lastPullOffset = 0;

    public float arrowRotation = 0f;

    private View header;

    private ListView listView;

    private boolean initialized;

    /**
     * Negative header height, set once in onLayout; this top margin hides the header entirely.
     */
    private int hiddenTopMargin;

    private MarginLayoutParams headerLayoutParams;

    private int headerIndex = -1;

    private OnRefreshListener refreshListener;

    private boolean ableToPull;

    /**
     * Three quarters of hiddenTopMargin; a header whose top margin rises above this value is ready
     * to refresh, and RefreshTask parks it here.
     */
    private int refreshTriggerMargin;

    private int state = STATE_IDLE;

    private float touchDownY;

    /**
     * State at the end of the previous handled touch; applyRefreshState acts only when state
     * differs from it, and only onTouch updates it.
     */
    private int lastState = STATE_IDLE;

    private ImageView arrowView;

    private int touchSlop;

    public RefreshableViewList(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Index 0 in addView places the header above the list declared in XML, which therefore
        // becomes child 1.
        header = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, null, true);
        arrowView = header.findViewById(R.id.iv_triangle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(VERTICAL);
        addView(header, 0);
    }

    /**
     * Starts an endless spin for the refreshing state: a 0 to 120 degree turn every 50 ms,
     * restarting each time, with a linear interpolator so the speed stays even.
     */
    private void rotateArrow()
    {
        float pivotX = arrowView.getWidth() / 2;
        float pivotY = (float) (arrowView.getHeight() / 1.6);
        RotateAnimation animation = new RotateAnimation(0, 120, pivotX, pivotY);
        animation.setDuration(50);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        arrowRotation = 0;
        animation.setInterpolator(new LinearInterpolator());
        arrowView.startAnimation(animation);
    }

    /**
     * Plays a 10 ms rotation starting at arrowRotation, with fillAfter so the arrow keeps its end
     * angle, then adds degree to arrowRotation for the next call.
     */
    private void rotateArrowBy(float degree)
    {
        float pivotX = arrowView.getWidth() / 2;
        float pivotY = (float) (arrowView.getHeight() / 1.6);
        RotateAnimation animation = new RotateAnimation(arrowRotation, arrowRotation + degree, pivotX, pivotY);
        animation.setDuration(10);
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
        arrowRotation += degree;
    }

    private void sleep(int duration)
    {
        try
        {
            Thread.sleep(duration);
        } catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reacts only to a change since lastState; of the states, only REFRESHING has an effect,
     * replacing any running arrow animation with the endless spin.
     */
    private void applyRefreshState()
    {
        if (lastState != state)
        {
            switch (state)
            {
                case STATE_PULLING:
                {
                    break;
                }

                case STATE_RELEASE_TO_REFRESH:
                {

                    break;
                }

                case STATE_REFRESHING:
                    arrowView.clearAnimation();
                    rotateArrow();
                    break;
            }
        }
    }

    /**
     * check if ListView should be pull, if ListView currently in top position,then set
     * ableToPull to TRUE to enable pull.
     */
    private void setIsAbleToPull(MotionEvent event)
    {
        View firstChild = listView.getChildAt(0);
        if (firstChild != null)
        {
            if (listView.getFirstVisiblePosition() == 0 && firstChild.getTop() == 0)
            {
                // Record the start point only on the switch into pullable, so a finger that
                // scrolled the list up to its top measures the pull from where the top was
                // reached, not from the original down event.
                if (!ableToPull)
                {
                    touchDownY = event.getRawY();
                    lastPullOffset = 0;
                }
                ableToPull = true;
            }
            else
            {
                if (headerLayoutParams.topMargin != hiddenTopMargin)
                {
                    headerLayoutParams.topMargin = hiddenTopMargin;
                    header.setLayoutParams(headerLayoutParams);
                }
                ableToPull = false;
            }
        }
        else
        {
            // if the listview is empty,enable it anyway.
            ableToPull = true;
        }
    }

    /**
     * Public way to end a refresh: marks the view idle at once, then ResetTask slides the header
     * up to hiddenTopMargin and stops the arrow.
     */
    public void resetHeader()
    {
        state = STATE_IDLE;
        new ResetTask().execute();
    }

    /**
     * register listener for pull to refresh.
     *
     * @param l     listener
     * @param index which header should attach to, unused.
     */
    public void setOnRefreshListener(OnRefreshListener l, int index)
    {
        this.refreshListener = l;
        this.headerIndex = index;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Runs once, on the first layout with a change, because the header height is only known
        // after measuring.
        if (changed && !initialized)
        {
            hiddenTopMargin = -header.getHeight();
            // Example: a 120 px header gives hiddenTopMargin -120 and a trigger of -120 / 4 * 3 =
            // -90.
            refreshTriggerMargin = hiddenTopMargin / 4 * 3;
            headerLayoutParams = (ViewGroup.MarginLayoutParams) header.getLayoutParams();
            headerLayoutParams.topMargin = hiddenTopMargin;
            // Requires the second child to be a ListView, or the cast fails; pulls are only
            // handled once this listener is set.
            listView = (ListView) getChildAt(1);
            listView.setOnTouchListener(this);
            initialized = true;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        setIsAbleToPull(event);
        if (ableToPull)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                {
                    touchDownY = event.getRawY();
                    lastPullOffset = 0;
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                {
                    int yDistance = (int) (event.getRawY() - touchDownY);
                    // if the header is hidden and not dragged far enough,
                    // then just scroll the listview as usual.
                    if ((yDistance > refreshTriggerMargin || headerLayoutParams.topMargin > hiddenTopMargin))
                    {

                        // Small moves, including any upward one, are left to the list so a tap or
                        // slight jitter does not shift the header.
                        if (yDistance < touchSlop)
                        {
                            return false;
                        }

                        // While refreshing, drags skip this block and reach the final return
                        // false, so the list scrolls normally.
                        if (state != STATE_REFRESHING)
                        {
                            // once the header passes the trigger margin, enter the
                            // release to refresh state, otherwise keep pulling
                            if (headerLayoutParams.topMargin > refreshTriggerMargin)
                            {
                                // The check uses the margin set by the previous move, so the state
                                // lags the header by one event.
                                state = STATE_RELEASE_TO_REFRESH;
                            }
                            else
                            {
                                state = STATE_PULLING;
                            }
                            // The header follows the finger at 1/2.8 of its travel: yDistance 100
                            // gives 35 + hiddenTopMargin, i.e. -85 with a 120 px header, already
                            // above the -90 trigger.
                            headerLayoutParams.topMargin = (int) ((yDistance / 2.8) + hiddenTopMargin);
                            header.setLayoutParams(headerLayoutParams);
                            rotateArrowBy((yDistance - lastPullOffset) / 2);
                            lastPullOffset = yDistance;
                        }
                    }
                    else
                    {
                        return false;
                    }
                    break;
                }

                default:
                    // on release, refresh if pulled far enough, otherwise hide the header
                    if (state == STATE_RELEASE_TO_REFRESH)
                    {
                        // RefreshTask leaves the header at refreshTriggerMargin until resetHeader
                        // is called.
                        new RefreshTask().execute();
                    }
                    else if (state == STATE_PULLING)
                    {
                        new ResetTask().execute();
                    }
                    break;
            }
            if (state == STATE_PULLING || state == STATE_RELEASE_TO_REFRESH)
            {
                // when it is in pull to refresh state,refresh animation should
                // be applied.
                applyRefreshState();
                // Consuming the move stops the list scrolling; clearing pressed and focus keeps
                // the touched row from showing a highlight during the pull.
                listView.setPressed(false);
                listView.setFocusable(false);
                listView.setFocusableInTouchMode(false);
                lastState = state;
                return true;
            }
        }
        return false;
    }

    public interface OnRefreshListener
    {
        public void onRefresh();
    }

    /**
     * Started on release past the trigger: slides the header up in HIDDEN_MARGIN_STEP steps until
     * it reaches refreshTriggerMargin, then sets REFRESHING and calls onRefresh on the AsyncTask
     * worker thread.
     */
    public class RefreshTask extends AsyncTask<Void, Integer, Void>
    {

        @Override
        public Void doInBackground(Void... params)
        {
            int topMargin = headerLayoutParams.topMargin;
            while (true)
            {
                topMargin = topMargin + HIDDEN_MARGIN_STEP;
                // Clamp on the step that reaches or passes the trigger: from margin 0 with trigger
                // -90 it publishes -30, -60, then -90 and stops.
                if (topMargin <= refreshTriggerMargin)
                {
                    topMargin = refreshTriggerMargin;
                    state = STATE_REFRESHING;
                    publishProgress(refreshTriggerMargin);
                    break;
                }
                publishProgress(topMargin);
                sleep(10);
            }
            if (refreshListener != null)
            {
                refreshListener.onRefresh();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... topMargin)
        {
            // The final published value arrives after state became REFRESHING, so this call starts
            // the arrow spin.
            applyRefreshState();
            headerLayoutParams.topMargin = topMargin[0];
            header.setLayoutParams(headerLayoutParams);
        }
    }

    /**
     * Slides the header from its current margin up to hiddenTopMargin in HIDDEN_MARGIN_STEP steps;
     * onPostExecute applies the last position, sets IDLE and stops the arrow.
     */
    public class ResetTask extends AsyncTask<Void, Integer, Integer>
    {
        @Override
        public Integer doInBackground(Void... params)
        {
            int topMargin = headerLayoutParams.topMargin;
            while (true)
            {
                topMargin = topMargin + HIDDEN_MARGIN_STEP;
                if (topMargin <= hiddenTopMargin)
                {
                    topMargin = hiddenTopMargin;
                    return hiddenTopMargin;
                }
                publishProgress(topMargin);
                sleep(10);
            }
        }

        @Override
        public void onPostExecute(Integer topMargin)
        {
            headerLayoutParams.topMargin = topMargin;
            header.setLayoutParams(headerLayoutParams);
            state = STATE_IDLE;
            arrowView.clearAnimation();
        }

        @Override
        public void onProgressUpdate(Integer... topMargin)
        {
            headerLayoutParams.topMargin = topMargin[0];
            header.setLayoutParams(headerLayoutParams);
        }
    }

}
