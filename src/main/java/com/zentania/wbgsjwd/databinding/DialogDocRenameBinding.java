/*
 * Base binding for the rename dialog, holding the name EditText and the confirm and cancel text
 * views, with no bindable variables. The subclass constructor sets the fields once, and inflate
 * builds the dialog_doc_rename layout through the data-binding library with the default component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * Rename dialog: the name field with confirm and cancel; no variables.
 */
public abstract class DialogDocRenameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    public DialogDocRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogDocRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<DialogDocRenameBinding>inflateInternal(inflater, LayoutRes.dialog_doc_rename, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
