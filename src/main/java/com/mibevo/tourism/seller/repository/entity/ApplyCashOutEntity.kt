package com.mibevo.tourism.seller.repository.entity

/**
 * 申请提现实体
 */
data class ApplyCashOutEntity(
    val amountStr: String = "",//到账金额
    val currencyTypeStr: String = "",//提现货币类型
    val cashOutTypeStr: String = "",//提现方式
    val tips: String = "" //提示内容
)
