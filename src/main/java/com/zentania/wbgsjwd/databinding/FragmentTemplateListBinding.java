/*
 * Holds a template list page's RecyclerView and empty-view TextView together with a
 * TemplateViewModel2 variable. The views are set once in the constructor. The view model reaches
 * mViewModel only through the subclass's setViewModel, and getViewModel reads it back. Instances
 * come from inflating fragment_template_list or from binding an existing view of it.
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
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.app.module.template.TemplateViewModel2;

/**
 * Views of a template list page: the list and its empty view.
 */
public abstract class FragmentTemplateListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel runs; subclasses write it and getViewModel only reads it.
     */
    @Bindable
    protected TemplateViewModel2 mViewModel;

    public FragmentTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        // Views are stored without checks, so the caller must supply the right instances.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, LayoutRes.fragment_template_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTemplateListBinding bind(@NonNull View view) {
        return (FragmentTemplateListBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_template_list);
    }

    /**
     * Stores the model and marks the binding dirty; a null argument clears the stored model.
     */
    public abstract void setViewModel(@Nullable TemplateViewModel2 viewModel);

    @Nullable
    public TemplateViewModel2 getViewModel() {
        // Returns whatever setViewModel stored last, or null if it was never called.
        return mViewModel;
    }
}
