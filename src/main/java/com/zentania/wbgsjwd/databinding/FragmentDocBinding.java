/*
 * Base binding for the documents tab, with no bindable variables. It holds the tab strip, the
 * ViewPager2 pager, and the selection header with its title and cancel views. The subclass
 * constructor supplies the views by position, and the fields never change after that. inflate
 * creates the fragment_doc layout through the data-binding library using the default component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zentania.app.module.doc.DocTabLayoutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * Documents tab: tab strip, selection header with its title and cancel, and the list pager; no variables.
 */
public abstract class FragmentDocBinding extends ViewDataBinding {
    @NonNull
    public final DocTabLayoutView docTabLayout;

    @NonNull
    public final ViewPager2 docVp;

    @NonNull
    public final LinearLayout selectionHeader;

    @NonNull
    public final TextView tvCancelSelection;

    @NonNull
    public final TextView tvSelectionTitle;

    /**
     * Parameter order is fixed and differs from slot order: FragmentDocBindingImpl passes slot 5
     * as docVp, in second place.
     */
    public FragmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount, DocTabLayoutView docTabLayout, ViewPager2 docVp, LinearLayout selectionHeader, TextView tvCancelSelection, TextView tvSelectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docTabLayout = docTabLayout;
        this.docVp = docVp;
        this.selectionHeader = selectionHeader;
        this.tvCancelSelection = tvCancelSelection;
        this.tvSelectionTitle = tvSelectionTitle;
    }

    @NonNull
    public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, LayoutRes.fragment_doc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
