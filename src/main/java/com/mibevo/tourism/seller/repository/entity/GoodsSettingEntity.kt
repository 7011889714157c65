/*
 * Goods display settings: sold-out and sales visibility, an Int sales limit, and reservation
 * button label and type.
 */
package com.mibevo.tourism.seller.repository.entity

data class GoodsSettingEntity(
    val showSellOutFlag: Boolean = false,
    val showSales: Boolean = false,
    val showSalesLimit: Int = 0,
    var reservationButtonName: String? = "",//预约按钮名称
    var reservationButtonType: Int = 1// 按钮类型 0 无预约按钮 1 自定义文字 2 客服聊天
)
