/*
 * Holds the template tab's four views as public fields. An instance comes from inflating
 * fragment_template, with or without a parent, or from binding a view already inflated from that
 * layout. Every path uses DataBindingUtil's default component, and the implementation fills the
 * fields from its mapped views.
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

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the template tab: the title, the card grid inside the pull-to-refresh layout and the empty view. No variables.
 */
public abstract class FragmentTemplateBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView templateRecyclerView;

    @NonNull
    public final TextView titleTemplate;

    /**
     * Each view is stored exactly as given; the local field count passes straight to the base
     * class, and the implementation supplies 0.
     */
    public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyView,
            SwipeRefreshLayout swipeRefresh,
            RecyclerView templateRecyclerView,
            TextView titleTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.swipeRefresh = swipeRefresh;
        this.templateRecyclerView = templateRecyclerView;
        this.titleTemplate = titleTemplate;
    }

    @NonNull
    public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, LayoutRes.fragment_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is not attached to any view group.
        return inflate(inflater, null, false);
    }

    public static FragmentTemplateBinding bind(@NonNull View view) {
        // The view must come from fragment_template, because the cast relies on the lookup
        // returning this layout's binding.
        return (FragmentTemplateBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_template);
    }
}
