/*
 * Data-binding mapper that builds no bindings itself: both getDataBinder methods return null after
 * a tag check. getLayoutId reads LayoutIdMap, binding ids are named through BindingNames, and
 * three other mappers are listed as dependencies.
 */
package com.valvovik.pay.alipay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Empty, so get returns 0 for any layout id and the tag checks in both getDataBinder methods do
    * not throw.
    */
   public static final SparseIntArray tagIds = new SparseIntArray(0);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList list = new ArrayList(3);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.valvovik.base.DataBinderMapperImpl());
      list.add(new com.valvovik.commonbase.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final String convertBrIdToString(int id) {
      // Returns null for an id outside 0 to 5, since SparseArray.get gives null for a missing key.
      return (String)BindingNames.names.get(id);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = (Integer)LayoutIdMap.layoutIds.get(tag);
         // Unknown tags map to 0, the same result as a null tag.
         return tmpVal != null ? tmpVal : 0;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views != null && views.length != 0 && tagIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }
}
