package com.mibevo.tourism.seller.repository.entity

/**
 * Description: 商家管理菜单实体
 */
data class VendorManageMenuEntity constructor(
    val code: String = "",
    val name: String = "",
    val subName: String = "",
    var layoutType: Int = 0,
    var type: String = "",
    var link: String = "",
    var icon: String = ""
)
