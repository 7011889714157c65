package com.mibevo.tourism.seller.repository.entity

/**
 * Counts are kept as display text; every field defaults to empty.
 */
data class HomeGoodsEntity(
    val onSaleCount: String = "", //	string	否	在售商品	-
    val offShelfCount: String = "", //	string	否	仓库中商品	-
    val changeMessage: String = "", //	string	否	变更消息	0条变更
    val remindMessage: String = "" //	string	否	变更提醒	0条变更
)
