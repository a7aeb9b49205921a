/*
 * Base binding for the document info dialog: it holds seven text views found in the layout and
 * declares no bindable variables. A subclass constructor supplies the views by position, and the
 * fields stay fixed afterwards. inflate is the way in from code and returns whatever binding the
 * data-binding library creates for the dialog_doc_info layout.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * Document info dialog: name, type, size, times, open count and a close action; no variables.
 */
public abstract class DialogDocInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvModifyTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenCount;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvType;

    /**
     * Views arrive in parameter order, not slot order. _localFieldCount is the number of
     * observable fields the subclass watches, which is zero in DialogDocInfoBindingImpl.
     */
    public DialogDocInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, TextView tvCreateTime, TextView tvModifyTime, TextView tvName, TextView tvOpenCount, TextView tvSize, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvCreateTime = tvCreateTime;
        this.tvModifyTime = tvModifyTime;
        this.tvName = tvName;
        this.tvOpenCount = tvOpenCount;
        this.tvSize = tvSize;
        this.tvType = tvType;
    }

    @NonNull
    public static DialogDocInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDocInfoBinding>inflateInternal(inflater, LayoutRes.dialog_doc_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
