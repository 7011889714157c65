package com.mibevo.tourism.seller.repository.entity

/**
 * Description: 商家页面
 *
 */
data class VendorPageEntity constructor(
    val id: String = "",//页面id
    val name: String = "",//页面name
    val introduction: String = "",//页面描述
    val updateTime: Long = 0,//页面更新时间
    val prevUrl: String = "",//页面预览URL
    val copyUrl: String = ""//页面分享URL
)
