/*
 * Looks up the dialog's views once at construction and exposes them as fields; nothing is bound
 * afterwards.
 */
package com.valvovik.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binding of dialog_login_agreement: the agreement text and its cancel and confirm buttons; it
 * has no variables.
 */
public class DialogLoginAgreementBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.content, 1);
        sViewsWithIds.put(ViewIds.cancel, 2);
        sViewsWithIds.put(ViewIds.confirm, 3);
    }

    @NonNull
    public final TextView content;

    @NonNull
    public final View cancel;

    @NonNull
    public final View confirm;

    public DialogLoginAgreementBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DialogLoginAgreementBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, since no variable or observable is bound.
        super(component, root, 0);
        this.content = (TextView) bindings[1];
        this.cancel = (View) bindings[2];
        this.confirm = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding, after the root's layout tag was cleared
        // just above.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
