/*
 * Status text, button label and a dest code choosing which list to open.
 */
package com.mibevo.tourism.seller.repository.entity

data class VendorHomePageVerifyStatusEntity(
    val dest: Int = 0,//（1门店（跳门店列表），2商品（跳商品列表），3订单（跳取验单列表））,
    val desc: String = "", //描述文案
    val btnText: String = "",//按钮文案
)
