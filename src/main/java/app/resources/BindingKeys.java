/*
 * Names of the data binding variables by numeric id, 0 to 11, filled once when the class loads;
 * the SparseArray is sized for exactly these twelve entries.
 */
package app.resources;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray keyNames;

    static {
        SparseArray sparseArray = new SparseArray(12);
        keyNames = sparseArray;
        sparseArray.put(0, "_all");
        keyNames.put(1, "deletedMode");
        keyNames.put(2, "handler");
        keyNames.put(3, "item");
        keyNames.put(4, "page");
        keyNames.put(5, "position");
        keyNames.put(6, "selected");
        keyNames.put(7, "selectedItem");
        keyNames.put(8, "selectionMode");
        keyNames.put(9, "title");
        keyNames.put(10, "viewModel");
        keyNames.put(11, "vm");
    }
}
