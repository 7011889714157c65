package com.mibevo.tourism.seller.repository.entity

/**
 * 余额/积分 详情数据实体
 */
data class BalanceDetailEntity(
    val sn: String = "",//交易流水号
    val imageUrl: String = "",//品牌或商家图片 url
    val tradeType: String = "",
    val tag: String = "",
    val transactionType: String = "",//交易类型
    val amountStr: String = "",
    val orderStatusStr: String = "",//订单状态
    val refundSource: String = "",//退款来源
    val details: MutableList<DetailsEntity> = mutableListOf()//详情列表
) {

    /**
     * 详情
     */
    data class DetailsEntity(
        val title: String = "",//详情左侧内容
        val content: String = "",//详情右侧内容
        val tipTitle: String = "",//提示左侧内容
        val tipContent: String = ""//提示右侧内容
    )
}
