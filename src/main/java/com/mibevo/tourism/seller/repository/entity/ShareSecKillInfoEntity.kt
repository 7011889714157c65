package com.mibevo.tourism.seller.repository.entity

/**
 * 秒杀分享信息 for the poster: the goods, its prices, the slogan and the QR codes.
 */
data class ShareSecKillInfoEntity(
    val skuName: String = "",
    val skuImgUrl: String = "",
    val activityPrice: String = "",
    val originalPrice: String = "",
    val slogan: String = "",
    val xcxCodeImgUrl: String = "",//小程序码
    val qrCode: String = ""
)
