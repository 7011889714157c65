package com.mibevo.tourism.seller.repository.entity

/**
 * 协商详情: one step of an after-sale negotiation: who (role) did what (title), when, what was said
 * (content) and the pictures sent with it.
 */
data class ConsultDetailEntity(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val time: String = "",
    val role: String = "",
    val avatar: String = "",
    val images: List<String> = listOf()
)
