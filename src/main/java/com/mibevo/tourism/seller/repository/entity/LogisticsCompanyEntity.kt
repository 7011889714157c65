package com.mibevo.tourism.seller.repository.entity

/**
 * 物流公司; check marks the one chosen in the company list.
 */
data class LogisticsCompanyEntity(
    val id: String = "",
    val name: String = "",
    var check: Boolean = false
)
