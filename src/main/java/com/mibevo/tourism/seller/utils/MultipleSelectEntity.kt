/*
 * One selectable row: an id, two texts, and a check flag changed in place.
 */
package com.mibevo.tourism.seller.utils

data class MultipleSelectEntity(
        val id: String = "",
        val title: String = "",
        val subTitle: String = "",
        var check: Boolean = false
)
