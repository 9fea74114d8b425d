/*
 * Adapts View.OnClickListener for the binding classes: each instance holds one fixed source id and
 * one target, a ClickHandler or a Listener depending on the constructor. onClick passes the
 * clicked view on with that id, so one target can serve many views and tell them apart by id.
 */
package callback;

import android.view.View;

/** Click listener of the integral binding Impls: forwards a click with its source id. */
public final class BindingClickListener implements View.OnClickListener {
    final ClickHandler mHandler;
    final Listener mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mListener = null;
        mSourceId = sourceId;
    }

    public BindingClickListener(Listener listener, int sourceId) {
        mHandler = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Each constructor sets the other field to null, so exactly one of these two calls runs
        // per click.
        if (mHandler != null) mHandler.onClick(mSourceId, callbackArg_0);
        if (mListener != null) mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
