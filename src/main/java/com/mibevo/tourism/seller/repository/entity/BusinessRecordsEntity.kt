/*
 * Immutable row for one business record; prices, refund amount and count are all held as strings.
 */
package com.mibevo.tourism.seller.repository.entity

data class BusinessRecordsEntity(
    val time: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val priceStr: String = "",
    val refundPriceStr: String = "",
    val specDesc: String = "",
    val numStr: String = "",
    val refundAmount: String = "",
    val completeTime: Long = 0,
)
