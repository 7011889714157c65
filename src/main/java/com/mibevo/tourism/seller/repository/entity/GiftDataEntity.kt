package com.mibevo.tourism.seller.repository.entity

/**
 * 赠品发放记录: who got the gift, when, and how far sending and receiving have come.
 */
data class GiftDataEntity(
    val id: String = "",
    val buyerAvatar: String = "",
    val buyerNickname: String = "",
    val sendTimeStr: String = "",
    val sendStatus: Int = 0,
    val sendStatusStr: String = "",
    val sourceTypeStr: String = "",
    val orderStatusStr: String = "",
    val receiveStatus: Int = 0,
    val receiveStatusStr: String = "",
    val expired: Boolean = false
)
