/*
 * Holds the template search page's search EditText, header LinearLayout, result TabLayout and
 * ViewPager2 as public fields. It also holds two variables, a TemplateSearchFragment page and a
 * TemplateSearchViewModel. The abstract setters store each variable in the implementation, and the
 * getters read the stored value back. Instances come from inflating fragment_template_search or
 * from binding an existing view of it, both through DataBindingUtil's default component.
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

import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zentania.app.module.template.TemplateSearchFragment;
import com.zentania.app.module.template.TemplateSearchViewModel;

/**
 * Views of the template search page: the search box in the header, the result tabs and their pager.
 */
public abstract class FragmentTemplateSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final TabLayout searchTabLayout;

    @NonNull
    public final ViewPager2 searchViewPager;

    /**
     * Null until setPage runs; only the implementation's setter writes it.
     */
    @Bindable
    protected TemplateSearchFragment mPage;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected TemplateSearchViewModel mViewModel;

    public FragmentTemplateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            LinearLayout headerBar,
            TabLayout searchTabLayout,
            ViewPager2 searchViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.headerBar = headerBar;
        this.searchTabLayout = searchTabLayout;
        // All four views are stored as given, in the parameter order shown.
        this.searchViewPager = searchViewPager;
    }

    @NonNull
    public static FragmentTemplateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTemplateSearchBinding>inflateInternal(inflater, LayoutRes.fragment_template_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching the root.
        return inflate(inflater, null, false);
    }

    public static FragmentTemplateSearchBinding bind(@NonNull View view) {
        // Works only for a view inflated from fragment_template_search, because the result is cast
        // to this type.
        return (FragmentTemplateSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_template_search);
    }

    /**
     * Implementations store the page, mark it dirty and notify property id 4.
     */
    public abstract void setPage(@Nullable TemplateSearchFragment page);

    @Nullable
    public TemplateSearchFragment getPage() {
        return mPage;
    }

    /**
     * Implementations store the view model, mark it dirty and notify property id 10.
     */
    public abstract void setViewModel(@Nullable TemplateSearchViewModel viewModel);

    @Nullable
    public TemplateSearchViewModel getViewModel() {
        return mViewModel;
    }
}
