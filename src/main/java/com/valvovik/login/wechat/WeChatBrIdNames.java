package com.valvovik.login.wechat;

import android.util.SparseArray;

/**
 * Binding variable names for ids 0 to 5; id 0 is the "_all" entry.
 */
public abstract class WeChatBrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(6);
    static {
        names.put(0, "_all");
        names.put(1, "item");
        names.put(2, "page");
        names.put(3, "position");
        names.put(4, "selectedItem");
        names.put(5, "vm");
    }
}
