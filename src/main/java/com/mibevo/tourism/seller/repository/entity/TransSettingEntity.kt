package com.mibevo.tourism.seller.repository.entity

/**
 * @description：交易设置数据
 */
data class TransSettingEntity(
    //库存扣减方式
    val stockReduceStrategy: String = "",
    //超卖策略
    val oversoldStrategy: String = "",
    //未付款自动关闭订单
    val orderTimeoutLimit: String = "",
    //未操作自动确认收货
    val autoConfirmReceiptTimeout: String = "",
    //售后设置
    val afterSaleType: String = ""
)
