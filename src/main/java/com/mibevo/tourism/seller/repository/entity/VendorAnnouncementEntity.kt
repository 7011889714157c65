package com.mibevo.tourism.seller.repository.entity

/**
 * 店铺公告.
 */
data class VendorAnnouncementEntity(
    val id: String = "",
    val content: String = "",
    val dateTimeStr: String = ""
)
