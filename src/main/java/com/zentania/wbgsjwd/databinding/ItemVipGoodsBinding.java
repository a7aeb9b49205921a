/*
 * Declares the binding for the item_vip_goods layout, which exposes seven views with ids and two
 * bindable variables: a ChannelGroups item and a LiveData holding the selected ChannelGroups. The
 * view references arrive through the constructor and are final, so they are fixed for the
 * binding's lifetime. The variables are stored only through abstract setters that a subclass
 * implements, and the getters return the stored fields. inflate and bind create instances, with
 * component-free overloads that supply DataBindingUtil's default component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.LayoutRes;

import com.valvovik.base.data.bean.ChannelGroups;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ReactiveGuide guideLine;
    @NonNull
    public final android.widget.TextView itemBottom;
    @NonNull
    public final android.widget.TextView itemOriginal;
    @NonNull
    public final android.widget.TextView itemPrice;
    @NonNull
    public final android.widget.TextView itemPriceUnit;
    @NonNull
    public final android.widget.TextView itemTag;
    /**
     * Protected so a subclass can assign it in setItem and read it while binding.
     */
    @Bindable
    protected ChannelGroups mItem;
    /**
     * Held as LiveData, so the selected entry can change without setSelectedItem being called
     * again; getSelectedItem returns the holder, not its current value.
     */
    @Bindable
    protected LiveData<ChannelGroups> mSelectedItem;
    public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
     , androidx.constraintlayout.widget.ConstraintLayout clPrice
     , androidx.constraintlayout.widget.ReactiveGuide guideLine
     , android.widget.TextView itemBottom
     , android.widget.TextView itemOriginal
     , android.widget.TextView itemPrice
     , android.widget.TextView itemPriceUnit
     , android.widget.TextView itemTag
    ) {
        // The superclass is set up first with _localFieldCount passed through unchanged; the final
        // view fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrice = clPrice;
        this.guideLine = guideLine;
        this.itemBottom = itemBottom;
        this.itemOriginal = itemOriginal;
        this.itemPrice = itemPrice;
        this.itemPriceUnit = itemPriceUnit;
        this.itemTag = itemTag;
    }

    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller places the returned root
        // view.
        return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutRes.item_vip_goods, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutRes.item_vip_goods, parent, attachToParent, component);
    }

    public static ItemVipGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that bind finds for this view and layout id is of this
        // type.
        return (ItemVipGoodsBinding)bind(component, view, LayoutRes.item_vip_goods);
    }
    /**
     * Implemented by a subclass; the annotation allows null, so a binding can have no selection
     * source.
     */
    public abstract void setSelectedItem(@Nullable LiveData<ChannelGroups> SelectedItem);

    @Nullable
    public LiveData<ChannelGroups> getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Implemented by a subclass that stores the value in mItem; getItem returns null until it is
     * called.
     */
    public abstract void setItem(@Nullable ChannelGroups item);

    @Nullable
    public ChannelGroups getItem() {
        return mItem;
    }
}
