package com.mibevo.tourism.seller.repository.entity

/**
 * One order that can be shipped together with others (合单配送); check marks it as chosen.
 */
data class CombineOrderDeliveryItemEntity(
    var check: Boolean = false,
    val createTime: String = "",
    val statusStr: String = "",
    val goodsCount: String = "",
    val payAmountStr: String = "",
    val goodsList: MutableList<RawOrderEntity.GoodsListEntity> = arrayListOf(),
    val orderSn: String = ""
)
