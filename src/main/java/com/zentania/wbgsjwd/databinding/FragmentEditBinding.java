/*
 * Base binding for the edit tab, holding its tool tiles as one View array and a bindable
 * EditFragment page. The subclass fills tiles once in its constructor and implements setPage to
 * schedule click wiring. getPage returns the last page stored, or null until one is set.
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

import com.zentania.wbgsjwd.module.edit.EditFragment;

/** Binding of fragment_edit: the Edit tab's tool tiles, all clicked through EditFragmentClickListener. */
public abstract class FragmentEditBinding extends ViewDataBinding {
    /**
     * Order follows the subclass's id slots 1 to 8, so tiles[0] is the iv_new_word view and
     * tiles[7] the iv_ocr view.
     */
    @NonNull
    public final View[] tiles;

    @Bindable
    protected EditFragment mPage;

    public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View[] tiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tiles = tiles;
    }

    public abstract void setPage(@Nullable EditFragment page);

    @Nullable
    public EditFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, LayoutRes.fragment_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
