package com.mibevo.tourism.seller.repository.entity

/** The filters of the distribution market: its goods classes to tick and its category tree. */
data class DistributionFilterEntity(
    val classList: List<ClassEntity> = emptyList(),
    val categoryList: List<ClassEntity> = emptyList(),
)
