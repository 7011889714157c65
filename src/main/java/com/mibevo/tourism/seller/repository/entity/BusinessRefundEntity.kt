package com.mibevo.tourism.seller.repository.entity

/**
 * 商家主动退款的初始信息: the goods and the most that may be refunded, shipping fee included.
 */
data class BusinessRefundEntity(
    val imageUrl: String = "",
    val name: String = "",
    val specDesc: String = "",
    val maxRefundPrice: String = "",//最多可退金额
    val shippingFee: String = ""//运费，空则不含运费
)
