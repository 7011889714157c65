/*
 * Value holder of five fields, each defaulting to zero or an empty string.
 */
package com.mibevo.tourism.seller.repository.entity

data class WxPayConfigStatusEntity(
    val configType: Int = 0,
    val tips: String = "",
    val btnText: String = "",
    val dest: Int = 0,
    val realNameType: String = ""
)
