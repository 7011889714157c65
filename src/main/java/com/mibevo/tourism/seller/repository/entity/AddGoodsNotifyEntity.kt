package com.mibevo.tourism.seller.repository.entity

/**
 * Holds the add-goods reminder settings; every field is nullable and defaults to null, with the
 * hour and minute kept as strings.
 */
data class AddGoodsNotifyEntity(
    val id: String? = null,
    val switchStatus: Boolean? = null,
    val remindHour: String? = null,
    val remindMinute: String? = null,
    val remindContent: String? = null
)
