/*
 * Binding for the template VIP unlock dialog that wires its three clickable views to the page
 * variable. mapBindings fills five slots: the root, three views found by their binding tags, and
 * tv_countdown, the only view in sViewsWithIds. setPage and invalidateAll set dirty bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and, if a page
 * is set, attaches fresh listeners that each hold that page.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Binds the dialog buttons (tags binding_1-3) to the page; maps the countdown (index 4).
 */
public class DialogTemplateVipUnlockBindingImpl extends DialogTemplateVipUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 comes after slots 1 to 3, which the tagged views take, so the count of 5 below
        // covers the root plus four views.
        sViewsWithIds.put(ViewIds.tv_countdown, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    private long mDirtyFlags = -1L;

    public DialogTemplateVipUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTemplateVipUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first bind with the full-rebind bit, replacing the initial all-ones value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the same one setPage passes to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (4 == variableId) {
            setPage((com.zentania.app.module.template.VipUnlockDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zentania.app.module.template.VipUnlockDialogFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Ors in the page bit. Right after construction the flags are 0x2, so they become 0x3
            // and both reasons stay pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setPage that lands after this sets its bit
            // again and requests another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentania.app.module.template.VipUnlockDialogFragment page = mPage;
        // 0x1 = page, 0x2 = full rebind: member unlock, reward unlock and close act on the dialog.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            // New listener objects are made on every pass. When page is null nothing here runs,
            // and any listeners from an earlier pass stay on the views.
            VipUnlockListener vipUnlock = new VipUnlockListener();
            vipUnlock.dialog = page;
            this.mboundView1.setOnClickListener(vipUnlock);
            RewardUnlockListener rewardUnlock = new RewardUnlockListener();
            rewardUnlock.dialog = page;
            this.mboundView2.setOnClickListener(rewardUnlock);
            DialogDismissListener dismiss = new DialogDismissListener();
            dismiss.dialog = page;
            this.mboundView3.setOnClickListener(dismiss);
        }
    }
}
