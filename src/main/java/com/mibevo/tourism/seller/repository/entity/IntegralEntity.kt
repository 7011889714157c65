/*
 * Holds one points record as plain strings: id, source reason, time and points text.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * Every field defaults to an empty string, so it can be built with no arguments.
 */
data class IntegralEntity(
    val id: String = "",
    val reason: String = "",//什么来源
    val time: String = "",
    val pointsStr: String = "",
)
