/*
 * Exposes the Excel template screen's tab layout and ViewPager2 as public fields. An instance
 * comes from inflating fragment_template_excel or from binding an existing view of that layout,
 * both through DataBindingUtil's default component. No binding expression fills either view.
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

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the Excel template pager: one tab and one page per category. No variables.
 */
public abstract class FragmentTemplateExcelBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout excelTabLayout;

    @NonNull
    public final ViewPager2 excelViewPager;

    public FragmentTemplateExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout excelTabLayout,
            ViewPager2 excelViewPager) {
        // Both views are stored as given; the implementation passes a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.excelTabLayout = excelTabLayout;
        this.excelViewPager = excelViewPager;
    }

    @NonNull
    public static FragmentTemplateExcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTemplateExcelBinding>inflateInternal(inflater, LayoutRes.fragment_template_excel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTemplateExcelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root.
        return inflate(inflater, null, false);
    }

    public static FragmentTemplateExcelBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_template_excel.
        return (FragmentTemplateExcelBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_template_excel);
    }
}
