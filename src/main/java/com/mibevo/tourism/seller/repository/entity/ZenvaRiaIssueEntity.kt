/*
 * Holds display strings for a ZenvaRia issue: texts, links, QR codes and background styling, each
 * defaulting to empty, allowing no-argument construction.
 */
package com.mibevo.tourism.seller.repository.entity

data class ZenvaRiaIssueEntity(
    val name: String = "",
    val priceStr: String = "",
    val webQrCode: String = "",
    val webUrl: String = "",
    val miniProgramQrCode: String = "",
    val statusStr: String = "",
    val bgImageUrl: String = "",
    val bgStartColor: String = "",
    val bgEndColor: String = "",
)
