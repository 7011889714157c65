/*
 * Holds refund counts split by which party must act, plus a total.
 */
package com.mibevo.tourism.seller.repository.entity

data class RefundCountEntity(
    val vendorProcessCount:Int = 0,
    val buyerProcessCount:Int = 0,//等待买家处理
    val totalCount:Int = 0//总数量
)
