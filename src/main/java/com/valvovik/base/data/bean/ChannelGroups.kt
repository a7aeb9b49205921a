package com.valvovik.base.data.bean

import java.math.BigDecimal

/**
 * One VIP plan as the backend lists it; [id] names it when an order is made.
 */
data class ChannelGroups(
    val id: Int = 0,
    val group_name: String? = null,
    val actual_price: BigDecimal? = null,
    val original_price: BigDecimal? = null,
    val upper_text: String? = null,
    val lower_text: String? = null
)
