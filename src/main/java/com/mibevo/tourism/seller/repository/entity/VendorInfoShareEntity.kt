package com.mibevo.tourism.seller.repository.entity

/**
 * Description:商家信息分享 Entity

 */
data class VendorInfoShareEntity constructor(
    val id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val weixinAuthFlag: Boolean = false,
    val weixinXcxQrCode: String = "",
    val weixinXcxPath: String = "",
    val webQrCode: String = "",
    val webPath: String = ""
)
