/*
 * Adapts View.OnClickListener to a single Listener callback: each click is forwarded with the
 * sourceId fixed at construction, so one Listener can serve several views and tell them apart by
 * that id.
 */
package com.obleto.speak.downLoad.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
