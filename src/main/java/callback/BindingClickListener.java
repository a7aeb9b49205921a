/*
 * Lets one binding object serve many views: each listener carries a fixed sourceId, and a click
 * forwards that id with the clicked view to the shared callback.
 */
package callback;

import android.view.View;

import app.ui.listeners.OnClickCallback;

/**
 * Click listener of a data-bound layout: hands the click with its source id back to the binding.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final OnClickCallback listener;
    public final int sourceId;

    public BindingClickListener(OnClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
