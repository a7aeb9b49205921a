/*
 * Declares the home template card binding, which keeps one TemplateDoc variable and no view
 * fields. The static inflate and bind methods create it, or attach it to a view, for
 * item_home_template with the default component. The abstract setItem lets the subclass store the
 * item and schedule its rebind.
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

import com.zentania.wbgsjwd.data.bean.TemplateDoc;

/**
 * Abstract binding for item_home_template: one bindable TemplateDoc, pushed into the views by the Impl.
 */
public abstract class ItemHomeTemplateBinding extends ViewDataBinding {
    @Bindable
    protected TemplateDoc mItem;

    public ItemHomeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeTemplateBinding>inflateInternal(inflater, LayoutRes.item_home_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    public static ItemHomeTemplateBinding bind(@NonNull View view) {
        // The general bind returns a ViewDataBinding, so the result is cast to this type.
        return (ItemHomeTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_home_template);
    }

    public abstract void setItem(@Nullable TemplateDoc item);

    @Nullable
    public TemplateDoc getItem() {
        return mItem;
    }
}
