package com.mibevo.tourism.seller.repository.entity

/**
 * The user's base information with the current vendor, as UserSession.saveUser stores it.
 */
data class UserEntity(
    val id: String = "",
    val username: String = "",
    val mobile: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val email: String = "",
    val account: String = "",
    val roleName: String = "",
    val imId: String = "",
    val vendorId: String = "",
    val vendorName: String = ""
)
