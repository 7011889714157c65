/*
 * Pairs a current-time string with a mutable list of ModuleEntity items.
 */
package com.mibevo.tourism.seller.repository.entity

data class TodayDataEntity(
    var currentTime: String = "",
    var items: MutableList<ModuleEntity> = mutableListOf()
)
