/*
 * Defines the binding for the date header row. Callers create it with the inflate overloads, or
 * attach it to an existing view with bind, and then push text in through setTitle. The concrete
 * subclass turns setTitle into a scheduled rebind. Every overload without a component passes
 * DataBindingUtil's default one on to a deprecated overload, so each path ends in inflateInternal
 * or ViewDataBinding.bind with the same layout id.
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

/**
 * Abstract binding for item_doc_date_header. It has a single String title variable and
 * exposes no views.
 */
public abstract class ItemDocDateHeaderBinding extends ViewDataBinding {
    /**
     * Change this only through setTitle, so the Impl can flag a rebind.
     */
    @Bindable
    protected String mTitle;
    /**
     * No view references are stored here; the concrete subclass keeps its own reference to the
     * root.
     */
    public ItemDocDateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDocDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDocDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDocDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDocDateHeaderBinding>inflateInternal(inflater, LayoutRes.item_doc_date_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemDocDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemDocDateHeaderBinding>inflateInternal(inflater, LayoutRes.item_doc_date_header, parent, attachToParent, component);
    }

    public static ItemDocDateHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocDateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind returns a general ViewDataBinding for the given layout id, so the result
        // is cast to this type.
        return (ItemDocDateHeaderBinding)bind(component, view, LayoutRes.item_doc_date_header);
    }
    /**
     * Null is allowed. Implementations must request a rebind for the header text to change.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns the last value passed to setTitle. The view may lag behind it until pending
        // bindings execute.
        return mTitle;
    }
}
