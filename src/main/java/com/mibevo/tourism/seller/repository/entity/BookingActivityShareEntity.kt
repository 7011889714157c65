/*
 * Immutable record of a shareable booking activity, pairing xcx and web QR codes with their paths.
 */
package com.mibevo.tourism.seller.repository.entity

data class BookingActivityShareEntity(
    val id: String,
    val vendorId: String,
    val title: String,
    val coverUrl: String,
    val authStatus: Int,
    val xcxQrCode: String,
    val webQrCode: String,
    val xcxPath: String,
    val webPath: String,

)
