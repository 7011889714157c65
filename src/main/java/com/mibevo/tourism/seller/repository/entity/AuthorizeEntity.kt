package com.mibevo.tourism.seller.repository.entity

/**
 * 商家品牌授权
 */
data class AuthorizeEntity(
    val webUrl: String = "",
    val dialogMsg: String = "",
)
