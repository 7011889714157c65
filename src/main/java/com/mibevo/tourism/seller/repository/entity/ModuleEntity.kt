/*
 * Data record in which only title, selected, tabSort and sort can change after construction.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * All fields have defaults of empty strings, false or zero, so it can be built with no arguments.
 */
data class ModuleEntity(
    val id: String = "",
    val parentId: String = "",
    var title: String = "",
    val type: String = "",
    val code: String = "",
    val icon: String = "",
    val name: String = "",
    val link: String = "",
    val tag: String = "",
    val value: String = "",
    val desc: String = "",
    var selected: Boolean = false,
    var tabSort: Int = 0,
    var sort: Int = 0,
    val unit: String = "",
    val idx: Int = 0
)
