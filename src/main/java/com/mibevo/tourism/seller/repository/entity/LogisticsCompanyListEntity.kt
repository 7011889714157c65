package com.mibevo.tourism.seller.repository.entity

/**
 * 物流公司列表: the seller's common companies (常用快递) and all companies (全部快递).
 */
class LogisticsCompanyListEntity(
    val commonList: List<LogisticsCompanyEntity> = emptyList(),
    val allList: List<LogisticsCompanyEntity> = emptyList()
)
