/*
 * Base binding for the template VIP unlock dialog, exposing the countdown text view and one
 * bindable variable, the VipUnlockDialogFragment page. The subclass implements setPage so that it
 * can schedule listener wiring, while getPage returns the last value stored, null until set. The
 * static inflate and bind methods go through the data-binding library with the default component
 * and the dialog_template_vip_unlock layout.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import android.widget.TextView;
import com.zentania.app.module.template.VipUnlockDialogFragment;

/**
 * Views of the template VIP unlock dialog: the countdown and the unlock and close buttons.
 */
public abstract class DialogTemplateVipUnlockBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCountdown;

    /**
     * Written only by the subclass's setPage.
     */
    @Bindable
    protected VipUnlockDialogFragment mPage;

    public DialogTemplateVipUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountdown = tvCountdown;
    }

    @NonNull
    public static DialogTemplateVipUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogTemplateVipUnlockBinding>inflateInternal(inflater, LayoutRes.dialog_template_vip_unlock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTemplateVipUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    public static DialogTemplateVipUnlockBinding bind(@NonNull View view) {
        return (DialogTemplateVipUnlockBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.dialog_template_vip_unlock);
    }

    public abstract void setPage(@Nullable VipUnlockDialogFragment page);

    @Nullable
    public VipUnlockDialogFragment getPage() {
        return mPage;
    }
}
