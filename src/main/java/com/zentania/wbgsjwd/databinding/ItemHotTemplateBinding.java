/*
 * Gives typed access to the item_hot_template layout, which has no variables and no view fields,
 * through inflate and bind factories. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads hand the layout
 * id to inflateInternal or bind.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class ItemHotTemplateBinding extends ViewDataBinding {
    public ItemHotTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHotTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHotTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<ItemHotTemplateBinding>inflateInternal(inflater, LayoutRes.item_hot_template, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemHotTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemHotTemplateBinding>inflateInternal(inflater, LayoutRes.item_hot_template, parent, attachToParent, component);
    }

    public static ItemHotTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHotTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind finds for this view and layout id is of this
        // type.
        return (ItemHotTemplateBinding)bind(component, view, LayoutRes.item_hot_template);
    }
}
