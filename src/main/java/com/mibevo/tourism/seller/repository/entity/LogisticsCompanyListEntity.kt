package com.mibevo.tourism.seller.repository.entity

/**
 * 物流公司列表: the companies in [list].
 */
class LogisticsCompanyListEntity(
    val list: MutableList<LogisticsCompanyEntity> = mutableListOf()
)
