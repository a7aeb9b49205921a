/*
 * Binds a TemplateCardUiModel to a three-view layout: a root LinearLayout, a rounded image view
 * that receives the model's previewSource, and a text view that receives its title. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock. Bit 0x1 means a new item and bit 0x2 means a full
 * refresh, and either one rewrites both views. The model's fields are read directly, not through
 * getters.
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
import com.zentania.app.module.template.TemplateCardUiModel;

public class ItemTemplateCardBindingImpl extends ItemTemplateCardBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so any pending check made before construction finishes sees work;
     * the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemTemplateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped into indices 0 to 2, matching the casts in the private
        // constructor; both static tables are null, so nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, so the first binding pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment that drops any pending item bit, because the full-refresh bit
                // already covers it.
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
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // id 3.
            setItem((TemplateCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateCardUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // On a fresh binding this ORs 0x1 into 0x2, giving 0x3; the lock keeps the update from
            // racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and zeroing together under the lock means a setItem arriving mid-pass sets
            // its bit on the cleared value and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemPreviewSource = null;
        com.zentania.app.module.template.TemplateCardUiModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, title and previewSource stay null: the text is set to null
                // and load receives a null source.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.previewSource
                    itemPreviewSource = item.previewSource;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The launcher drawable, resolved with the image view's context, is passed as the
            // third argument next to the preview source.
            ImageUrlBinding.load(this.mboundView1, itemPreviewSource, AppCompatResources.getDrawable(this.mboundView1.getContext(), DrawableIds.ic_launcher));
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
}
