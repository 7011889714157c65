/*
 * Carries an order price change as strings, with the previous goods and shipping amounts next to
 * the new ones.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * 修改订单价格传入参数
 * ------------------------
 */
data class OrderModifyPriceEntity(
    var orderSn: String = "",
    var type: String = "",
    val goodsPayAmount: String = "",
    val shippingFee: String = "",
    val prevGoodsPayAmount: String = "",
    val prevShippingFee: String = "",
    var newPrice: String = "",
    var newShippingFee: String = "") {

    /**
     * Recomputed from type on each read.
     */
    val distribution: Boolean
        get() = type == "3"
}
