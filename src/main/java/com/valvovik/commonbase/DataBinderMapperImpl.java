package com.valvovik.commonbase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.valvovik.login.qq.BrIdNames;
import com.valvovik.login.qq.LayoutIds;

/**
 * Data binding mapper that binds no layouts itself and relies on the dependency mappers it lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper and the com.valvovik.base mapper resolve the layouts this module
        // does not own.
        final var result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valvovik.base.DataBinderMapperImpl());
        return result;
    }
    /**
     * Empty table, so get returns 0 for every layout id. The tag check never throws, and both
     * getDataBinder overloads return null.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray(0);
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (bindingIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array skips the tag check.
        if (views != null && views.length != 0) {
            final int index = bindingIds.get(layoutId);
            if (index > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0, the same value as a null tag.
        Integer tmpVal = (Integer) LayoutIds.ids.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }
    @Override
    public final String convertBrIdToString(int localId) {
        // Returns null for ids that are absent from the name table.
        String tmpVal = (String) BrIdNames.names.get(localId);
        return tmpVal;
    }
}
