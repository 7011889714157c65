package callback;

import android.view.View;

/**
 * The click listener that data-binding classes create per bound view: it passes the click on to
 * the binding with the source id it was created with.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Implemented by the binding classes. A binding implements one of the three methods; by
     * default each hands the click on to the next.
     */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
        }
    }
}
