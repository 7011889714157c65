/*
 * Holds one exhibition record; every property has a default, so an instance can be built with no
 * arguments.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * Only id and showed are var; the other properties cannot be reassigned.
 */
data class ExhibitionEntity(var id: String = "", val coverUrl: String = "",
                       val name: String = "",
                       val classificationName: String = "",
                       val exhibitionPeriodStr: String = "",
                       var showed: Int = 0,
                       val periodType: Int = 0,
                       val startTime: Long = 0,
                       val endTime: Long = 0,
)
