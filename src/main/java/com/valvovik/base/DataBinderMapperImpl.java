/*
 * Lets the data binding library create DialogLoginAgreementBinding from an inflated view, and maps
 * that layout's tag back to its layout id.
 */
package com.valvovik.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvovik.base.databinding.DialogLoginAgreementBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutRes;

/**
 * Data binding mapper of the base module: its one bound layout, dialog_login_agreement.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each bound layout id to 1; get returns 0 for any id that is not listed.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray(1);

    static {
        bindingIds.put(LayoutRes.dialog_login_agreement, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layouts return null here, leaving them to the dependency mappers.
        if (bindingIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag must name the layout variant; a missing tag throws here, and any other tag is
        // rejected below.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_login_agreement_0".equals(tag)) {
            return new DialogLoginAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are never mapped by this module.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup of the tag; any other tag gives 0.
        return "layout/dialog_login_agreement_0".equals(tag) ? LayoutRes.dialog_login_agreement : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the library's base adapters mapper so that its bindings are found too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
