package com.valvovik.base.page;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Runnable that dismisses the held dialog when run; every kind value reaches the same dismiss
 * call.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final QMUITipDialog dialog;

    public DismissRunnable(QMUITipDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
