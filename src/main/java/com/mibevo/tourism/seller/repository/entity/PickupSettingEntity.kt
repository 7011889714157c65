/*
 * Pairs an on/off pickup flag with the list of pickup points.
 */
package com.mibevo.tourism.seller.repository.entity

data class PickupSettingEntity(
    val open: Boolean = false,
    val list: List<PickupPointEntity> = emptyList()
)
