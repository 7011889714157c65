/*
 * Immutable vendor status record whose fields all default to empty strings or false, allowing
 * argument-free construction.
 */
package com.mibevo.tourism.seller.repository.entity

data class VendorStatusEntity(
    val versionCode: String = "",
    val versionName: String = "",
    val statusName: String = "",
    val statusDesc: String = "",
    val updateStr: String = "",
    val rightsUrl: String = "",
    //商家状态
    val status: String = "",
    val payed:Boolean = false
)
