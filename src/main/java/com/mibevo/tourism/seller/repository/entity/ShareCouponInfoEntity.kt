/*
 * Carries coupon sharing data: an amount text plus mini-program and QR code fields, each with a
 * default.
 */
package com.mibevo.tourism.seller.repository.entity

data class ShareCouponInfoEntity(
    val amountTxt: String = "",
    val miniProgramQrCode: String = "",
    val miniProgramId: String = "",
    val miniProgramPath: String = "",
    val miniProgramType: Int = 0,
    val qrCode: String = ""
)
