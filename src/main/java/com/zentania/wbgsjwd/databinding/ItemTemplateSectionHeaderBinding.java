/*
 * Declares the binding for the item_template_section_header layout, whose only variable is a
 * nullable String title and which exposes no view fields. inflate and bind create instances. Their
 * component-free overloads supply DataBindingUtil's default component before delegating to
 * inflateInternal or bind with the layout id. The subclass stores the title in mTitle, and
 * getTitle returns it.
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

public abstract class ItemTemplateSectionHeaderBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    public ItemTemplateSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTemplateSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTemplateSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTemplateSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached because the parent is null and attach is false.
        return ViewDataBinding.<ItemTemplateSectionHeaderBinding>inflateInternal(inflater, LayoutRes.item_template_section_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemTemplateSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateSectionHeaderBinding>inflateInternal(inflater, LayoutRes.item_template_section_header, parent, attachToParent, component);
    }

    public static ItemTemplateSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemplateSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind finds for this view and layout id is of this
        // type.
        return (ItemTemplateSectionHeaderBinding)bind(component, view, LayoutRes.item_template_section_header);
    }
    /**
     * The subclass implementation also marks the binding dirty; writing mTitle directly would not
     * refresh the text.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
