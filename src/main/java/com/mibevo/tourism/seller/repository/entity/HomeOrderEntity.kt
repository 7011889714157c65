package com.mibevo.tourism.seller.repository.entity

/**
 * Amounts and counts stay as preformatted text; each defaults to empty, so a no-argument instance
 * is valid.
 */
data class HomeOrderEntity(
    val amountStr: String = "", //	string	否	销售额
    val count: String = "", //	string	否	销售数量
    val customerPriceStr: String = "", //	string	否	客单价
    val amountDesc: String = "", //	string	否	销售额描述

    val countDesc: String = "", //	string	否	销售数量描述
    val customerDesc: String = "", //	string	否	客单价描述
    val toBePaidCount: String = "", //	string	否	待付款

    val toBeDeliveredCount: String = "", //string	否	待发货
    val refundCount: String = "" //	string	否	售后处理
)
