package com.mibevo.tourism.seller.repository.entity

/**
 * 弹窗推广
 *
 * @property adsName 广告名称
 * @property status 状态
 * @property exposureTimes 曝光数
 * @property openTimes 打开数
 * @property openRate 打开比率
 * @property openRateStr 打开比率文本
 * @property startTime 开始时间
 * @property endTime 结束时间
 */
data class PopupPromotionEntity(
    val id: String,
    val adsName: String,//广告名称
    val status: Int,//状态
    val exposureTimes: String,//曝光数
    val openTimes: String,//打开数
    val openRate: Double,//打开比率
    val openRateStr: String,//打开比率，字符串
    val startTime: Long = 0L,//开始时间
    val endTime: Long = 0L,//结束时间
)
