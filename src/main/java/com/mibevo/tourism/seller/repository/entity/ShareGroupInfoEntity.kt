package com.mibevo.tourism.seller.repository.entity

/**
 * 拼团分享信息 for the poster: the goods, its prices and the QR codes.
 */
data class ShareGroupInfoEntity(
    val skuName: String = "",
    val skuImgUrl: String = "",
    val activityLabel: String = "",
    val activityPrice: String = "",
    val originalPrice: String = "",
    val xcxCodeImgUrl: String = "",//小程序码
    val qrCode: String = ""
)
