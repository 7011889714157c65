package com.mibevo.tourism.seller.repository.entity

/**
 * 订单数量 per status tab of the order list.
 */
data class OrderCountEntity(
    val pendingPaymentCount: Int = 0,//待付款
    val toBeDeliveredCount: Int = 0,//待发货
    val deliveredCount: Int = 0,//待使用/已发货
    val totalCount: Int = 0//全部
)
