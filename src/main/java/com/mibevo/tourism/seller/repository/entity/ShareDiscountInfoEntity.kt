package com.mibevo.tourism.seller.repository.entity

/**
 * @param imgUrl 图片URL
 * @param activityName 活动名称
 * @param douyinAuthFlag 是否授权抖音
 * @param douyinXcxQrCode 抖音小程序二维码URL
 * @param douyinXcxPath 抖音小程序二维码路径
 * @param weixinAuthFlag 是否授权微信
 * @param weixinXcxQrCode 微信小程序二维码URL
 * @param weixinXcxPath 微信小程序二维码路径
 * @param webQrCode 店铺webQrCode二维码URL
 * @param webPath 店铺webQrCode二维码路径
 */
data class ShareDiscountInfoEntity(
    val imgUrl: String = "",
    val activityName: String = "",
    val douyinAuthFlag: String = "",
    val douyinXcxQrCode: String = "",
    val douyinXcxPath: String = "",
    val weixinAuthFlag: Boolean = false,
    val weixinXcxQrCode: String = "",
    val weixinXcxPath: String = "",
    val webQrCode: String = "",
    val webPath: String = "",
)
