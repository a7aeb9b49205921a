/*
 * Binds one VIP goods entry to its price card and highlights the card when it is the entry held by
 * the selectedItem LiveData. setItem marks bit 0x2, and setSelectedItem marks 0x1 and registers
 * the LiveData as observed field 0, so later value changes return through onFieldChange and mark
 * 0x1 again. executeBindings clears the flags and rewrites the texts and price when the item
 * changed. It recomputes the selected state when the item, the selection or the full-rebind bit
 * 0x4 is set.
 */
package com.zentania.wbgsjwd.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.valvovik.base.data.bean.ChannelGroups
import java.math.BigDecimal
import app.resources.ViewIds

/**
 * The 1 passed to the superclass is the number of observed fields, matching the single LiveData
 * registered at index 0.
 */
class ItemVipGoodsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ItemVipGoodsBinding(
    bindingComponent, root, 1,
    bindings[7] as ConstraintLayout,
    bindings[9] as ReactiveGuide,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[8] as TextView,
    bindings[6] as TextView
) {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.cl_price, 7)
            sViewsWithIds.put(ViewIds.item_price_unit, 8)
            sViewsWithIds.put(ViewIds.guide_line, 9)
        }
    }

    private val rootLayout: ConstraintLayout
    private val selectableLayout: ConstraintLayout
    /**
     * Bits: 0x1 selection, 0x2 item, 0x4 full rebind; it starts with all bits set until init's
     * invalidateAll assigns 0x4.
     */
    private var mDirtyFlags = -1L
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    init {
        this.itemBottom.setTag(null)
        this.itemOriginal.setTag(null)
        this.itemPrice.setTag(null)
        this.itemTag.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.selectableLayout = bindings[1] as ConstraintLayout
        this.selectableLayout.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setItem(variable as ChannelGroups?)
        } else if (7 == variableId) {
            setSelectedItem(variable as LiveData<ChannelGroups>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: ChannelGroups?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Registering first moves observation from the previous LiveData to the new one before the
     * field is replaced.
     */
    override fun setSelectedItem(SelectedItem: LiveData<ChannelGroups>?) {
        updateLiveDataRegistration(0, SelectedItem)
        this.mSelectedItem = SelectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSelectedItem(observable as LiveData<ChannelGroups>?, fieldId)
        }
        return false
    }

    private fun onChangeSelectedItem(SelectedItem: LiveData<ChannelGroups>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the selection bit; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        var itemLowerText: String? = null
        var itemActualPrice: BigDecimal? = null
        var selectedItemValueItem = false
        val selectedItem = mSelectedItem
        var itemUpperText: String? = null
        var itemOriginalPrice: BigDecimal? = null
        var itemOriginalPriceText: String? = null
        var itemGroupName: String? = null
        var selectedItemValue: ChannelGroups? = null

        // Mask 0x7 covers any change; the inner 0x6 check reads item fields only for an item
        // change or a full rebind, so a selection-only change with flags 0x1 skips them.
        if ((dirtyFlags and 0x7L) != 0L) {
            if ((dirtyFlags and 0x6L) != 0L) {
                if (item != null) {
                    // read item.lower_text
                    itemLowerText = item.lower_text
                    // read item.actual_price
                    itemActualPrice = item.actual_price
                    // read item.upper_text
                    itemUpperText = item.upper_text
                    // read item.original_price
                    itemOriginalPrice = item.original_price
                    // read item.group_name
                    itemGroupName = item.group_name
                }
                // Concatenation turns the BigDecimal into text: an original_price of 99.90 gives
                // "￥99.90", and a null price or a missing item gives "￥null".
                itemOriginalPriceText = "￥" + itemOriginalPrice
            }

            selectedItemValue = selectedItem?.value

            // This is an identity check, not equals: only the same ChannelGroups instance counts
            // as selected. A null item also compares true when there is no LiveData or its value
            // is null.
            selectedItemValueItem = selectedItemValue === item
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.itemBottom, itemLowerText)
            TextViewBindingAdapter.setText(this.itemOriginal, itemOriginalPriceText)
            com.google.android.gms.internal.mlkit_vision_common.PriceBinding.setPrice(this.itemPrice, itemActualPrice)
            TextViewBindingAdapter.setText(this.itemTag, itemUpperText)
            TextViewBindingAdapter.setText(this.mboundView3, itemGroupName)
        }
        // Runs only on a full rebind, so the flags are set once, and the assignment replaces
        // whatever flags the paint had.
        if ((dirtyFlags and 0x4L) != 0L) {
            // strike-through plus anti-alias for the original price
            this.itemOriginal.paint.flags = 17
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // Example: selectedItem's value switches from this row's item to another one;
            // onChangeSelectedItem sets 0x1, the 0x6 work is skipped and only isSelected flips to
            // false here.
            this.selectableLayout.isSelected = selectedItemValueItem
        }
    }
}
