/*
 * Tree node for a region with its code and nested child regions.
 */
package com.mibevo.tourism.seller.repository.entity

data class AreaEntity(
    val id: String = "",
    val name: String = "",
    val children: List<AreaEntity> = emptyList(),
    val code: String = ""
)
