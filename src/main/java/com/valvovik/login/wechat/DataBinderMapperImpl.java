package com.valvovik.login.wechat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters, com.valvovik.base and com.valvovik.commonbase mappers so their layouts
        // resolve through this module.
        final var result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valvovik.base.DataBinderMapperImpl());
        result.add(new com.valvovik.commonbase.DataBinderMapperImpl());
        return result;
    }
    /**
     * Empty table, so every lookup yields 0. The tag check never throws, and both getDataBinder
     * overloads return null.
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
        // WeChatLayoutIds is empty, so every tag, null or not, resolves to 0.
        Integer tmpVal = WeChatLayoutIds.ids.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }
    @Override 
    public final String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 return null.
        String tmpVal = WeChatBrIdNames.names.get(localId);
        return tmpVal;
    }
}
