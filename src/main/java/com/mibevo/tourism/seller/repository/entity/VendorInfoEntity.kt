package com.mibevo.tourism.seller.repository.entity

/**
 * Description:商家信息 Entity
 */
data class VendorInfoEntity constructor(
    val logo: String = "",
    val id: String = "",
    val name: String = "",
    val statusStr: String = "",
    val vendorVersionStr: String = "",
    val vendorStatusStr: String = "",
    val showType: Int = 0,
    val distributionFlag: Boolean = false  //是否分销员
)
