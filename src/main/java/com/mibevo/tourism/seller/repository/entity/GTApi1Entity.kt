package com.mibevo.tourism.seller.repository.entity

/**
 * Geetest captcha start parameters; gtServerStatus goes back with the later requests, the rest to
 * the captcha.
 */
data class GTApi1Entity(
    val gtServerStatus: String = "",
    val success: Int = 0,
    val gt: String = "",
    val challenge: String = "",
    val new_captcha: Boolean = false
)
