/*
 * Routes long clicks on a doc-record item to the binding's shared callback, tagging each with a
 * fixed source id.
 */
package app.ui.listeners;

import android.view.View;

import com.zentania.wbgsjwd.databinding.ItemDocRecordBindingImpl;

public final class DocRecordLongClickListener implements View.OnLongClickListener {
    public final ItemDocRecordBindingImpl binding;

    public DocRecordLongClickListener(ItemDocRecordBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View src) {
        // The binding's answer is returned as is, so it decides whether the long click is
        // consumed.
        return binding._internalCallbackOnLongClick(3, src);
    }
}
