/*
 * Binds the buy-VIP screen to a BuyVipViewModel, the current user from UserSession and the
 * BuyVipActivity page. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and refreshes only the views whose masks match:
 * the price from the selected goods, the avatar and nickname from the user, a click handler aimed
 * at the page, and the goods list in a RecyclerView adapter. The LiveData sources are registered
 * under slots 0 to 2, which onFieldChange maps back to dirty bits.
 */
package com.zentania.wbgsjwd.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.gms.internal.mlkit_vision_common.ImageUrlBinding
import com.google.android.gms.internal.mlkit_vision_common.PriceBinding
import com.valvovik.base.base.BaseItemAdapter
import com.valvovik.base.base.buyvip.BuyVipViewModel
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.util.LayoutItemAdapter
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.module.main.BuyVipActivity
import java.math.BigDecimal

class ActivityBuyVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: android.view.View,
    objs: Array<Any?>,
) : ActivityBuyVipBinding(bindingComponent, root, 3,
    objs[8] as android.widget.CheckedTextView,
    objs[4] as android.widget.TextView,
    objs[10] as android.widget.TextView,
    objs[12] as android.widget.TextView,
    objs[6] as androidx.core.widget.NestedScrollView,
    objs[13] as android.widget.FrameLayout,
    objs[1] as com.qmuiteam.qmui.widget.QMUIRadiusImageView2,
    objs[11] as android.widget.CheckedTextView,
    objs[9] as androidx.constraintlayout.widget.ConstraintLayout,
    objs[3] as androidx.recyclerview.widget.RecyclerView,
    objs[7] as android.widget.CheckedTextView) {

    /**
     * mapBindings fills 14 slots. Indices 6 to 13 come from sViewsWithIds, and the primary
     * constructor's casts rely on these exact positions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * These views have no field in the superclass, so they are held here from objs 0, 2 and 5.
     */
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView2: android.widget.TextView
    private val mboundView5: android.widget.ImageView

    // Bits 0-2: observed LiveData, 3: vm, 4: page, 5: rebind everything.
    private var mDirtyFlags: Long = -1

    /**
     * Kept across passes so the same handler is reused and only repointed at the newest page.
     */
    private var pageClickHandler: PageClickHandler? = null

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * This assigns 32 instead of or-ing it. Every mask in executeBindings includes 32, so no
     * pending change is lost.
     */
    override fun invalidateAll() =
        synchronized(this) { mDirtyFlags = 32L }
            .also { requestRebind() }

    /**
     * Each slot number is the one passed to updateLiveDataRegistration. Only mapId 0 marks
     * anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, vmObj: Any?, mapId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeUserInfo(vmObj as androidx.lifecycle.MutableLiveData<com.valvovik.commonbase.bean.MemberUserInfo>, mapId)
            1 -> onChangeVmGoodsList(vmObj as androidx.lifecycle.MutableLiveData<List<com.valvovik.base.data.bean.ChannelGroups>>, mapId)
            2 -> onChangeVmSelectedGoods(vmObj as androidx.lifecycle.MutableLiveData<com.valvovik.base.data.bean.ChannelGroups>, mapId)
            else -> false
        }

    private fun onChangeUserInfo(userInfo: androidx.lifecycle.MutableLiveData<com.valvovik.commonbase.bean.MemberUserInfo>?, mapId: Int): Boolean =
        if (mapId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }; true
        } else false

    private fun onChangeVmGoodsList(vmGoodsList: androidx.lifecycle.MutableLiveData<List<com.valvovik.base.data.bean.ChannelGroups>>?, mapId: Int): Boolean =
        if (mapId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }; true
        } else false

    private fun onChangeVmSelectedGoods(vmSelectedGoods: androidx.lifecycle.MutableLiveData<com.valvovik.base.data.bean.ChannelGroups>?, mapId: Int): Boolean =
        if (mapId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }; true
        } else false

    /**
     * The ids 11 and 4 match the ids passed to notifyPropertyChanged in setVm and setPage. Any
     * other id is rejected with false.
     */
    override fun setVariable(id: Int, variable: Any?): Boolean {
        when (id) {
            11 -> {
                setVm(variable as BuyVipViewModel?)
                return true
            }
            4 -> {
                setPage(variable as BuyVipActivity?)
                return true
            }
        }
        return false
    }

    override fun setVm(vm: BuyVipViewModel?) {
        mVm = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setPage(page: BuyVipActivity?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets new bits and triggers another rebind instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val vProp = mVm
        val pProp = mPage

        var dPrice: BigDecimal? = null
        var dGoodsList: List<ChannelGroups>? = null
        var dItemVariables: Map<Int, Any?>? = null
        var dPageClickHandler: PageClickHandler? = null
        var name: String? = null
        var avatar: String? = null

        // The user comes from UserSession rather than the vm, so it is re-read only on bit 1 or a
        // full rebind: 33 = 32 + 1.
        if ((dirtyFlags and 33L) != 0L) {
            val userLive = UserSession.userLiveData()
            updateLiveDataRegistration(0, userLive)
            val ui = userLive.value
            if (ui != null) { name = ui.nickname; avatar = ui.avatar }
        }

        // 62 = 2 + 4 + 8 + 16 + 32 is every bit except the user bit, and the inner checks split it
        // further.
        if ((dirtyFlags and 62L) != 0L) {
            // 58 = 2 + 8 + 16 + 32 covers a goods-list change, a new vm, a new page or a full
            // rebind.
            if ((dirtyFlags and 58L) != 0L) {
                dItemVariables = vProp?.itemVariables
                val goodsList = vProp?.goodsList
                updateLiveDataRegistration(1, goodsList)
                dGoodsList = goodsList?.value
            }
            // 44 = 4 + 8 + 32 means the price is re-read when the selection, the vm or everything
            // changes.
            if ((dirtyFlags and 44L) != 0L) {
                val selectedGoods = vProp?.selectedGoods
                updateLiveDataRegistration(2, selectedGoods)
                val selected = selectedGoods?.value
                dPrice = selected?.actual_price
            }
        }

        // 48 lies inside 58, so in effect this runs on a page change or a full rebind. For
        // example, setVm alone sets 8, and 8 and 48 is 0, so the handler is skipped.
        if ((dirtyFlags and 58L) != 0L && (dirtyFlags and 48L) != 0L && pProp != null) {
            pageClickHandler = pageClickHandler
                .let { it ?: PageClickHandler() }
                .also { it.page = pProp }
            dPageClickHandler = pageClickHandler
        }

        // In a pass where this mask is clear, dPrice stays null and buyPrice keeps its last value.
        if ((dirtyFlags and 44L) != 0L) {
            PriceBinding.setPrice(buyPrice, dPrice)
        }

        // Runs with null name and avatar when the user LiveData is empty.
        if ((dirtyFlags and 33L) != 0L) {
            ImageUrlBinding.load(logo, avatar,
                AppCompatResources.getDrawable(logo.context, R.drawable.ic_launcher))
            TextViewBindingAdapter.setText(mboundView2, name)
        }

        // Uses the same 48 mask as the handler update, so the click target changes only when the
        // handler was rebuilt.
        if ((dirtyFlags and 48L) != 0L) {
            com.bumptech.glide.ClickActionBinding.setOnClick(mboundView5, dPageClickHandler)
        }

        if ((dirtyFlags and 58L) != 0L) {
            val recyclerView = this.recyclerView
            var adapter = recyclerView.adapter as BaseItemAdapter?
            // The item adapter is created once and then only receives new lists.
            if (adapter == null) {
                // The variables and host are read only when the adapter is created. A later vm or
                // page change does not reach an adapter that already exists.
                adapter = LayoutItemAdapter(R.layout.item_vip_goods, 0)
                adapter.variables = dItemVariables
                adapter.host = pProp
                adapter.items = null
                recyclerView.adapter = adapter
            }
            // The new list is submitted on each pass that matches 58, even when only the page
            // changed.
            adapter.submitList(dGoodsList, androidx.constraintlayout.helper.widget.DeferredViewTask(6, adapter))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Each id maps to its slot in the objs array built by mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.content_scroll_view, 6)
            put(R.id.wechat_pay, 7)
            put(R.id.ali_pay, 8)
            put(R.id.pay_now, 9)
            put(R.id.buy_price_left, 10)
            put(R.id.pay_agreement, 11)
            put(R.id.check_vip, 12)
            put(R.id.header_bar, 13)
        }
    }

    /**
     * The tags of the bound views are cleared, and invalidateAll sets bit 32 so the first
     * executeBindings refreshes every view.
     */
    init {
        buyPrice.tag = null
        logo.tag = null
        mboundView0 = objs[0] as androidx.constraintlayout.widget.ConstraintLayout
        mboundView0.tag = null
        mboundView2 = objs[2] as android.widget.TextView
        mboundView2.tag = null
        mboundView5 = objs[5] as android.widget.ImageView
        mboundView5.tag = null
        recyclerView.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
