/*
 * Holds the purchase page's plan list and current choice in live data, so both survive
 * configuration changes and the plan rows can watch the selection.
 */
package com.valvovik.base.base.buyvip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.data.net.BaseApi

/**
 * The VIP purchase page's state: the plans on sale and the one chosen.
 */
class BuyVipViewModel(val handle: SavedStateHandle, val baseApi: BaseApi) : ViewModel() {
    val goodsList = MutableLiveData<List<ChannelGroups>>()
    val selectedGoods = MutableLiveData<ChannelGroups>()

    /** Each plan row's variables: selectedItem (id 7) is the chosen plan. */
    val itemVariables: Map<Int, Any?> = mapOf(7 to selectedGoods)
}
