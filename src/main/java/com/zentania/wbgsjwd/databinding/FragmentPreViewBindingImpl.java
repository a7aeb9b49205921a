/*
 * Connects the preview layout to a PreViewFragment page and a TemplateDetailViewModel. Setters and
 * LiveData callbacks set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings reads and clears those bits under the same lock before touching any view. Bits
 * 0x1, 0x2 and 0x4 track the three watched LiveData, 0x8 the page, 0x10 the view model and 0x20 a
 * full rebind. The page supplies three click listeners for the text views at indices 1, 4 and 5.
 * The view model supplies the index-2 text, the preview image and the index-4 text.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.resources.DrawableIds;
import com.google.android.gms.internal.mlkit_vision_common.ImageUrlBinding;

/**
 * Binds the title (binding_2), preview image (binding_3), VIP button text (binding_4) and the close/open VIP/use buttons (binding_1, 4, 5); maps the bottom bar (index 6).
 */
public class FragmentPreViewBindingImpl extends FragmentPreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the bottom bar is found by id, at index 6; mapBindings finds the other views by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bottom_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1L;

    public FragmentPreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, and every one of them is read in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots back the LiveData registrations 0 to 2 made in executeBindings;
        // the bottom bar and preview image are stored in base class fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, and ivPreview's tag is cleared the
        // same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivPreview.setTag(null);
        setRootTag(root);
        // Sets only 0x20, replacing the field's -1 start value, so the first pass runs both
        // blocks: 0x20 & 0x28 and 0x20 & 0x37 are both nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the page and id 10 is the view model; any other id returns false and
        // stores nothing.
        if (4 == variableId) {
            setPage((com.zentania.app.module.template.PreViewFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.zentania.app.module.template.TemplateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zentania.app.module.template.PreViewFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 selects only the listener block: 0x8 & 0x28 is 0x8 but 0x8 & 0x37 is 0, so texts
            // and image are not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zentania.app.module.template.TemplateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 selects only the view-model block: 0x10 & 0x37 is 0x10 but 0x10 & 0x28 is 0, so
            // the listeners are kept.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched LiveData changed: its bit is the local field id.
        synchronized(this) {
            // Field ids 0, 1 and 2 become bits 0x1, 0x2 and 0x4, all inside the 0x37 mask;
            // returning true makes each change from a registered LiveData trigger a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are read and zeroed under the lock, a bit set while the views are
            // being updated stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentania.app.module.template.PreViewFragment page = mPage;
        com.zentania.app.module.template.TemplateDetailViewModel viewModel = mViewModel;
        // 0x8 = page, 0x20 = full rebind: close, open VIP and use act on the page.
        if ((dirtyFlags & 0x28L) != 0 && page != null) {
            PreViewCloseListener close = new PreViewCloseListener();
            close.previewFragment = page;
            this.mboundView1.setOnClickListener(close);
            PreViewSaveListener save = new PreViewSaveListener();
            save.previewFragment = page;
            this.mboundView4.setOnClickListener(save);
            PreViewShareListener share = new PreViewShareListener();
            share.previewFragment = page;
            this.mboundView5.setOnClickListener(share);
        }
        // Local fields 0-2 watch the title, the preview source and the VIP button text.
        if ((dirtyFlags & 0x37L) != 0) {
            // A null view model gives three null LiveData, so the calls below drop any earlier
            // observers and pass null text and a null image source.
            LiveData<String> searchText = viewModel != null ? viewModel.getSearchText() : null;
            LiveData<Object> templateDoc = viewModel != null ? viewModel.getTemplateDoc() : null;
            LiveData<String> vipButtonText = viewModel != null ? viewModel.getVipButtonText() : null;
            // Registration order fixes the bit that each LiveData raises: searchText sets 0x1,
            // templateDoc 0x2 and vipButtonText 0x4.
            updateLiveDataRegistration(0, searchText);
            updateLiveDataRegistration(1, templateDoc);
            updateLiveDataRegistration(2, vipButtonText);
            TextViewBindingAdapter.setText(this.mboundView2, searchText != null ? searchText.getValue() : null);
            Object source = templateDoc != null ? templateDoc.getValue() : null;
            // The source is passed in its toString() form, or as null when the LiveData or its
            // value is null, together with the bg_template_preview_card drawable loaded from the
            // preview's context.
            ImageUrlBinding.load(this.ivPreview, source != null ? source.toString() : null, AppCompatResources.getDrawable(this.ivPreview.getContext(), DrawableIds.bg_template_preview_card));
            TextViewBindingAdapter.setText(this.mboundView4, vipButtonText != null ? vipButtonText.getValue() : null);
        }
    }
}
