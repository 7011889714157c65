package com.mibevo.tourism.seller.repository.entity

/**
 * 商品分享信息：分享渠道（[shareItemTypes]，见 DialogUtils.showShareChannelDialog）、链接、二维码图片与说明、
 * 分享文案和素材图片。All fields default to empty; vendorSpuId is set by the caller that asked.
 */
data class ShareGoodsInfoEntity(
    var vendorSpuId: String = "",
    val vendorSkuId: String = "",
    val goodsName: String = "",
    val goodsImage: String = "",
    val goodsImageList: List<String> = listOf(),
    val copyText: String = "",
    val wapUrl: String = "",
    val shortWapUrl: String = "",
    val qrCode: String = "",
    val qrCodeMemo: String = "",
    val miniProgramQrCode: String = "",
    val miniProgramQrCodeMemo: String = "",
    val shareItemTypes: List<Int> = listOf()
)
