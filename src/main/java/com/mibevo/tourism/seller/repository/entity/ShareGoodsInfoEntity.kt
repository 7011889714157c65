package com.mibevo.tourism.seller.repository.entity

/**
 * 商品分享信息: the links, QR codes, poster texts and pictures to share the goods with;
 * shareItemTypes lists the share channels offered. vendorSpuId is set to the goods it was asked
 * for.
 */
data class ShareGoodsInfoEntity(
    var vendorSpuId: String = "",
    val vendorSkuId: String = "",
    val goodsName: String = "",
    val goodsImage: String = "",
    val goodsImageList: List<String> = listOf(),
    val wapUrl: String = "",
    val shortWapUrl: String = "",
    val qrCode: String = "",
    val qrCodeMemo: String = "",
    val miniProgramQrCode: String = "",
    val miniProgramQrCodeMemo: String = "",
    val copyText: String = "",//分享文案
    val shareItemTypes: List<Int> = listOf()
)
