/*
 * Table from binding variable ids 0 to 5 to their names, filled once when the class loads.
 */
package com.valvovik.pay.alipay;

import android.util.SparseArray;

public abstract class BindingNames {
   /**
    * Index is the binding id and value is its name.
    */
   public static final SparseArray names = new SparseArray(6);

   static {
      names.put(0, "_all");
      names.put(1, "item");
      names.put(2, "page");
      names.put(3, "position");
      names.put(4, "selectedItem");
      names.put(5, "vm");
   }
}
