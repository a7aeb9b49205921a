/*
 * Declares the binding for the item_template_card layout, which has one bindable
 * TemplateCardUiModel variable and exposes no view fields. Callers create it with inflate, or
 * attach it to an existing view with bind. The overloads without a component fill in
 * DataBindingUtil's default component. A subclass's setItem stores the item in mItem, and getItem
 * reads it back.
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

import com.zentania.app.module.template.TemplateCardUiModel;

public abstract class ItemTemplateCardBinding extends ViewDataBinding {
    @Bindable
    protected TemplateCardUiModel mItem;
    public ItemTemplateCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTemplateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTemplateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root is returned detached from any
        // container.
        return ViewDataBinding.<ItemTemplateCardBinding>inflateInternal(inflater, LayoutRes.item_template_card, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTemplateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateCardBinding>inflateInternal(inflater, LayoutRes.item_template_card, parent, attachToParent, component);
    }

    public static ItemTemplateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemplateCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind finds for this view and layout id is of this
        // type.
        return (ItemTemplateCardBinding)bind(component, view, LayoutRes.item_template_card);
    }
    /**
     * Implemented by the subclass, which also flags a rebind; assigning mItem directly would skip
     * that and leave the views unchanged.
     */
    public abstract void setItem(@Nullable TemplateCardUiModel item);

    @Nullable
    public TemplateCardUiModel getItem() {
        return mItem;
    }
}
