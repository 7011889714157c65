/*
 * Holds one pickup point's contact, area, address, business days and opening hours, with start and
 * end times split into hour and minute strings.
 */
package com.mibevo.tourism.seller.repository.entity

data class PickupPointEntity(
    val id: String = "",
    val name: String = "",
    val mobile: String = "",
    val area: String = "",
    val address: String = "",
    val businessDate: List<String> = emptyList(),
    val businessTimeStartHour: String = "",
    val businessTimeStartMinute: String = "",
    val businessTimeEndHour: String = "",
    val businessTimeEndMinute: String = "",
    val areaIds: List<String> = emptyList()
)
