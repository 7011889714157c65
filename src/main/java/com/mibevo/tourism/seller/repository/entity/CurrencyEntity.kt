package com.mibevo.tourism.seller.repository.entity

/**
 * 币种实体，区域与结算设置的可用币种列表中的一项
 *
 * @param name 币种名称（与结算设置的 defaultCurrencyName 对应）
 */
class CurrencyEntity(
    val name: String = "",
)
