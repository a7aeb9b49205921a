/*
 * Declares the views and variables of a document record card. A concrete subclass finds eleven
 * views and passes them to the constructor in a fixed order. It also implements the five setters,
 * which store a variable and schedule the view updates. The getters read the protected fields
 * back, and inflate builds the whole binding from item_doc_record.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.app.module.doc.DocEntryPoint;
import com.zentania.app.module.doc.DocRecordCardUiModel;
import com.zentania.app.module.doc.DocSelectCheckView;

import app.resources.LayoutRes;

/**
 * One record card: check row, card with icon, name and size, and its action icons; variables item,
 * deletedMode, handler, selectionMode and selected.
 */
public abstract class ItemDocRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivFileType;
    @NonNull
    public final ImageView ivMotionShadow;
    @NonNull
    public final ImageView ivOption;
    @NonNull
    public final ImageView ivRestore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final DocSelectCheckView selectCheckView;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileSize;

    /**
     * Null until setItem is called with a value.
     */
    @Bindable
    protected DocRecordCardUiModel mItem;
    /**
     * The three boolean variables start false, so a fresh binding reads as not deleted, not in
     * selection mode and not selected until the setters run.
     */
    @Bindable
    protected boolean mDeletedMode;
    @Bindable
    protected DocEntryPoint mHandler;
    @Bindable
    protected boolean mSelectionMode;
    @Bindable
    protected boolean mSelected;

    /**
     * Parameters come in alphabetical order of the view names, and a subclass must pass its mapped
     * views in exactly this order. Several parameters share the ImageView type, so a swapped pair
     * would compile yet wire each field to the other view.
     */
    public ItemDocRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionContainer,
            ConstraintLayout cardContainer, ImageView ivDelete, ImageView ivFileType, ImageView ivMotionShadow,
            ImageView ivOption, ImageView ivRestore, ImageView ivShare, DocSelectCheckView selectCheckView,
            TextView tvFileName, TextView tvFileSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.cardContainer = cardContainer;
        this.ivDelete = ivDelete;
        this.ivFileType = ivFileType;
        this.ivMotionShadow = ivMotionShadow;
        this.ivOption = ivOption;
        this.ivRestore = ivRestore;
        this.ivShare = ivShare;
        this.selectCheckView = selectCheckView;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    /**
     * Each setter is abstract so the subclass can both store the value and flag the matching
     * rebind; writing the protected field directly would skip the rebind.
     */
    public abstract void setItem(@Nullable DocRecordCardUiModel item);

    @Nullable
    public DocRecordCardUiModel getItem() {
        return mItem;
    }

    public abstract void setDeletedMode(boolean deletedMode);

    /**
     * Gives back the stored flag; the card's views show it only once pending bindings have
     * executed.
     */
    public boolean getDeletedMode() {
        return mDeletedMode;
    }

    public abstract void setHandler(@Nullable DocEntryPoint handler);

    @Nullable
    public DocEntryPoint getHandler() {
        return mHandler;
    }

    public abstract void setSelectionMode(boolean selectionMode);

    public boolean getSelectionMode() {
        return mSelectionMode;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemDocRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and attaches the root to the given parent only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemDocRecordBinding>inflateInternal(inflater, LayoutRes.item_doc_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
