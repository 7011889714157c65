package com.mibevo.tourism.seller.repository.entity

/**
@Description 用户标签详情
 */
data class LabelDetailEntity(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var condition: String = "",
    var lastTimeType: String = "",
    var days: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var minConsumeTimes: String = "",
    var maxConsumeTimes: String = "",
    var minConsumeAmount: String = "",
    var maxConsumeAmount: String = "",
    var minPerCustomerTrans: String = "",
    var maxPerCustomerTrans: String = "",
    var productList: MutableList<PromotionEntity> = mutableListOf()
)
