package com.mibevo.tourism.seller.repository.entity

/**
 * Every field has a default, so it builds with no arguments and no field is null; authStatus is a
 * String, not Boolean.
 */
data class ShareEntity(
    val id: String = "",
    val vendorId: String = "",//商家id
    val name: String = "",//商家名称
    val coverUrl: String = "",//商家封面
    val intro: String = "",//商家简介
    val authStatus: String = "",//是否授权
    val xcxQrCode: String = "",//微信小程序二维码URL
    val webQrCode: String = "",//店铺webQrCode二维码URL
    val xcxPath: String = "",// 微信小程序二维码路径
    val webPath: String = "",// 店铺webQrCode二维码路径
    val h5PageUrl: String = "",// 调用微信分享指定一个页面
    val h5QrCode: String = "",// 调用微信分享二维码
    val miniProgramCode: String = "", // 调用微信分享小程序的码
    val miniProgramPath: String = "", // 调用微信分享小程序的路径
)
