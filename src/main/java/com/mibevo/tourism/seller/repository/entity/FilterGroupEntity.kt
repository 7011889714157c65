/*
 * Holds a titled group of nullable ClassEntity entries, both defaulting empty.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * Every property has a default, so it can be built without arguments.
 */
data class FilterGroupEntity(
    var title: String = "",
    var list: MutableList<ClassEntity?> = mutableListOf()
)
