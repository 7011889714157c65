/*
 * Groups brands under a title and initial; every field has a default, so instances can be built
 * with no arguments.
 */
package com.mibevo.tourism.seller.repository.entity

data class BrandListEntity(
    var title: String = "",
    var initial: String = "",
    val brandList: List<BrandEntity> = emptyList(),
) {
    /**
     * Each brand carries its own mutable initial and title.
     */
    data class BrandEntity(
        val id: String = "",
        val name: String = "",
        var initial: String = "",
        var title: String = "",
    )
}
