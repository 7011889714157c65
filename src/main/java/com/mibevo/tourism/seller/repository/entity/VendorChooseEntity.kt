package com.mibevo.tourism.seller.repository.entity

/**
 * One vendor of the login identity list; status "5" is in review, checked marks the current vendor.
 */
data class VendorChooseEntity(
    val id: String = "",
    val vendorId: String = "",
    val vendorName: String = "",
    val vendorLogo: String = "",
    val subjectInformation: String = "",//经营主体
    val expireData: String = "",//授权期限
    val status: String = "",
    val checked: Boolean = false
)
