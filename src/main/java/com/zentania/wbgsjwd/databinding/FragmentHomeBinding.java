/*
 * Base binding for the home page. It holds the hot-template RecyclerView, the tvWord, tvExcel and
 * tvPpt quick-create text views, and bindable HomeFragment page and HomeViewModel variables. The
 * views are fixed at construction, while the variables live in protected fields that only the
 * subclass's abstract setters write; the getters return null until then. The static inflate and
 * bind methods reach the fragment_home layout through the data-binding library with the default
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

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zentania.module.home.HomeFragment;
import com.zentania.module.home.HomeViewModel;

/**
 * Views of the home page: the hot template strip and the three quick-create buttons.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final TextView tvExcel;

    @NonNull
    public final TextView tvPpt;

    @NonNull
    public final TextView tvWord;

    @Bindable
    protected HomeFragment mPage;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Views come by position in this order, so a caller must pass rvHot first and tvWord last.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvHot,
            TextView tvExcel,
            TextView tvPpt,
            TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHot = rvHot;
        this.tvExcel = tvExcel;
        this.tvPpt = tvPpt;
        this.tvWord = tvWord;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutRes.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_home);
    }

    public abstract void setPage(@Nullable HomeFragment page);

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
