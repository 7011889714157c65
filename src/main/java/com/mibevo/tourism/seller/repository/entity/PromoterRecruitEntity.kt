package com.mibevo.tourism.seller.repository.entity

/**
 * 推广员招募: the recruiting page and whether recruiting is open.
 */
data class PromoterRecruitEntity(
    val url: String = "",
    val openStatus: Boolean = false
)
