/*
 * Binds a TemplateDoc item to a three-view layout: a root FrameLayout, a rounded image view that
 * shows the item's preview URL, and a text view that shows its name. Setters and invalidateAll
 * only record changes as bits in mDirtyFlags and then request a rebind. executeBindings later
 * reads and clears those bits under the object lock and writes the item's values into the views.
 * Bit 0x1 marks a new item and bit 0x2 marks a full refresh, and either one causes both views to
 * be rewritten.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.DrawableIds;

import com.google.android.gms.internal.mlkit_vision_common.ImageUrlBinding;

public class ItemHomeTemplateBindingImpl extends ItemHomeTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        final ViewDataBinding.IncludedLayouts includes = null;
        final android.util.SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so any pending check made before the constructor finishes sees
     * work to do; the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views, which fill indices 0 to 2 of the array that the
        // private constructor casts; nothing else is mapped because both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass has all the
        // views it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any bits already set with the
                // single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "item" variable
        if (3 == variableId) {
            setItem((com.zentania.wbgsjwd.data.bean.TemplateDoc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zentania.wbgsjwd.data.bean.TemplateDoc Item) {
        this.mItem = Item;
        synchronized(this) {
            // Done under the lock so the OR cannot race with executeBindings clearing the flags;
            // on a fresh binding this turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // the pass sets its bit on the cleared value and schedules another pass, so the change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemPreviewUrl = null;
        com.zentania.wbgsjwd.data.bean.TemplateDoc item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, both strings stay null: the text is set to null and load
                // receives a null URL.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.previewUrl
                    itemPreviewUrl = item.getPreviewUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The launcher drawable, loaded with the image view's own context, is passed as the
            // third argument alongside the preview URL.
            ImageUrlBinding.load(this.mboundView1, itemPreviewUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), DrawableIds.ic_launcher));
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
}
