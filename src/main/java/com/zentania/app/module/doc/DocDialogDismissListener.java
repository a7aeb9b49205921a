/*
 * Click listener that dismisses the ConfigDialogFragment it holds. Every value of kind ends in the
 * same dismiss call, so one listener type can serve any button that should close the dialog.
 */
package com.zentania.app.module.doc;

import android.view.View;

import dialog.ConfigDialogFragment;

public final class DocDialogDismissListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int kind;
    /**
     * Held for the listener's lifetime and dismissed on each click.
     */
    public final ConfigDialogFragment dialog;

    public DocDialogDismissListener(ConfigDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
