package com.mibevo.tourism.seller.repository.entity

/**
 * 买家信息, as a chat with the buyer shows it.
 */
data class BuyerEntity(
    val nickname: String = "",
    val avatar: String = ""
)
