/*
 * Carries share data for one goods item: mini-program and web QR codes and paths, plus a required
 * authStatus.
 */
package com.mibevo.tourism.seller.repository.entity

data class GoodsListShareEntity(

    /**
     * 小程序分享的二维码
     */
    var xcxQrCode: String = "",

    /**
     * 认证类型
     */
    var authStatus: Int,

    /**
     * 小程序商品路径
     */
    var xcxPath: String = "",

    /**
     * 网页二维码
     */
    var webQrCode: String = "",

    /**
     * 网页商品路径
     */
    var webPath: String = ""

)
