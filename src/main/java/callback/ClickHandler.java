package callback;

import android.view.View;

/** Click listener of the binding Impls: forwards a click with its source id to the Impl. */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
        mListener.onClick(mSourceId, callbackArg_0);
        mListener.onCallbackClick(mSourceId, callbackArg_0);
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** The Impls override one of these, under the name they were generated with. */
    public interface ClickCallback {
        default void handleClick(int sourceId, View callbackArg_0) {}
        default void onClick(int sourceId, View callbackArg_0) {}
        default void onCallbackClick(int sourceId, View callbackArg_0) {}
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {}
    }
}
