/*
 * Booking activity with its sponsor, venue, coordinates kept as strings, price as a number and as
 * text, and limits.
 */
package com.mibevo.tourism.seller.repository.entity

data class BookingActivityEntity(
    val id: String,
    val vendorId: String,
    val title: String,
    val coverUrl: String,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val address: String,
    val latitude: String,
    val longitude: String,
    val sponsorName: String,
    val templateId: String,
    var status: Int,
    val successNum: String,
    val limitNum: Int,
    val price: Double,
    val priceStr: String,
)
