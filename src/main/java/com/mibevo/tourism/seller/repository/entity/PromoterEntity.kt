package com.mibevo.tourism.seller.repository.entity

/**
 * One promoter of the promoter list.
 */
data class PromoterEntity(
    val id: String = "",
    val avatar: String = "",
    val nickName: String = "",
    val levelStr: String = "",
    val mobile: String = "",
    val customersTotal: String = "",//累计客户数
    val commissionTotal: String = ""//累计佣金
)
