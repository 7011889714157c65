package com.mibevo.tourism.seller.repository.entity

/**
 * One free-shipping activity of the list.
 */
data class FreeShippingListEntity(
    val id: String = "",
    val activityName: String = "",
    val activityTimeStr: String = "",
    val deliveryTypeStr: String = ""
)
