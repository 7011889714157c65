package com.mibevo.tourism.seller.repository.entity

/**
 * Unlike the home entities, these counts are integers, each defaulting to zero.
 */
data class MsgCountEntity(
    val platformCount: Int = 0, //	integer	否	平台公告	0
    val orderCount: Int = 0, //	integer	否	订单提醒	0
    val refundCount: Int = 0, //	integer	否	售后提醒	0
    val goodsCount: Int = 0, //	integer	否	商品提醒	0
    val financialCount: Int = 0, //	integer	否	财务提醒	0
)
