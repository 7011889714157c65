package com.mibevo.tourism.seller.repository.entity

/**
 * 收款账户信息实体
 * @param accountName 账户名称
 * @param accountNumber 账号
 * @param accountBank 开户行
 */
data class ReceiveMoneyAccountInfoEntity(
    val accountName: String = "",
    val accountNumber: String = "",
    val accountBank: String = "",
)
