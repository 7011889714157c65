/*
 * Groups a titled, sortable tab with its mutable list of ModuleEntity tools.
 */
package com.mibevo.tourism.seller.repository.entity

data class ShortcutEntity(
    val id :String = "",
    val title :String = "",
    val simpleTitle :String = "",
    val tabSort :Int = 0,
    var toolList: MutableList<ModuleEntity> = ArrayList(),
)
