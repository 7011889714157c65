/*
 * Pairs a numeric vendor type with its name, defaulting to 0 and empty.
 */
package com.mibevo.tourism.seller.repository.entity

data class VendorTypeEntity(
    //类型
    val type: Int = 0,
    val name: String = ""
)
