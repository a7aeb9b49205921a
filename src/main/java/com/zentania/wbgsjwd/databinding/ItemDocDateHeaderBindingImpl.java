/*
 * Pushes the title variable into the single TextView that is the layout's root. setTitle and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then writes the current title into the view whenever
 * any bit was set.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The root view is the header TextView itself, so there is one bound view and one variable.
 */
public class ItemDocDateHeaderBindingImpl extends ItemDocDateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids, so both lookup tables stay null and
        // mapBindings, asked for one slot, returns only the root.
        final ViewDataBinding.IncludedLayouts includes = null;
        final android.util.SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemDocDateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDocDateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root must be a TextView; otherwise this cast throws while the binding is being
        // built.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and setTitle sets 0x1. executeBindings reacts to
                // either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setTitle until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the "title" variable
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORed in so that an outstanding full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the same id that setVariable accepts for the title.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setTitle arriving later sets the flag again and
        // causes another pass.
        java.lang.String title = mTitle;

        // For example, a setTitle right after construction leaves 0x2 | 0x1 = 0x3. The pass reads
        // 0x3, stores 0, and writes the title to the view once.
        if ((dirtyFlags & 0x3L) != 0) {
            // The inner test repeats the outer one, so the text is set exactly when either bit was
            // dirty.
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
            }
        }
    }
}
