/*
 * Both fields are final, so one handler stays bound to one callback and one source id for its
 * whole life.
 */
package app.common.base.generated.callback;

import android.view.View;

/**
 * Click listener the data-binding Impl classes hand to their views: a click is passed back to the
 * binding with the source id it was made with, so one callback method serves several views.
 */
public final class BindingClickHandler implements View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public BindingClickHandler(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The listener is not checked for null, so the handler must be built with a non-null
        // Callback or a click throws.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
