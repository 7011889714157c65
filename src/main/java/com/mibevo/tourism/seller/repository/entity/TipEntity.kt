/*
 * Holds a tip's fields plus spans, each marking a text range by start index and length with a url.
 */
package com.mibevo.tourism.seller.repository.entity

data class TipEntity(
    val name: String = "",
    val code: String = "",
    val value: String = "",
    val msg: String = "",
    val list: List<SpanList> = listOf()
) {
    data class SpanList(
        val startIndex: Int = 0,
        val length: Int = 0,
        val url: String = ""
    )
}
