/*
 * Declares the binding type for the template preview page. It exposes the bottom bar and the
 * preview image as public fields, set once in the constructor, and holds the page fragment and the
 * template detail view model as bindable variables. A subclass implements both setters. Two
 * inflate overloads and bind create or attach the fragment_pre_view layout with the default
 * component.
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

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zentania.app.module.template.PreViewFragment;
import com.zentania.app.module.template.TemplateDetailViewModel;

/**
 * Views of the template preview page; the Impl binds the title, the preview image and the buttons.
 */
public abstract class FragmentPreViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ImageView ivPreview;

    @Bindable
    protected PreViewFragment mPage;

    @Bindable
    protected TemplateDetailViewModel mViewModel;

    /**
     * Subclasses pass the mapped views in this order: bottom bar, then preview image.
     */
    public FragmentPreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomBar,
            ImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.ivPreview = ivPreview;
    }

    @NonNull
    public static FragmentPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The runtime returns the binding registered for fragment_pre_view, cast to this type.
        return ViewDataBinding.<FragmentPreViewBinding>inflateInternal(inflater, LayoutRes.fragment_pre_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere; the caller adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentPreViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_pre_view instead of creating a new
        // hierarchy.
        return (FragmentPreViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_pre_view);
    }

    /**
     * The subclass stores the page and redraws the views that depend on it.
     */
    public abstract void setPage(@Nullable PreViewFragment page);

    @Nullable
    public PreViewFragment getPage() {
        return mPage;
    }

    /**
     * The subclass stores the view model; a null value leaves the dependent views without data.
     */
    public abstract void setViewModel(@Nullable TemplateDetailViewModel viewModel);

    @Nullable
    public TemplateDetailViewModel getViewModel() {
        return mViewModel;
    }
}
