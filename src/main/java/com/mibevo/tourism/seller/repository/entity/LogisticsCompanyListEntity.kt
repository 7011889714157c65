package com.mibevo.tourism.seller.repository.entity

/**
 * 物流公司列表. No caller reads a field of it yet.
 */
class LogisticsCompanyListEntity
