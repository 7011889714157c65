package com.mibevo.tourism.seller.repository.entity

/**
 * 结算设置实体
 * @param hasAccount 是否有结算账号
 * @param defaultCurrencyName 默认币种名称
 * @param currencyList 可选的币种列表
 */
data class SettlementSettingEntity(
    val hasAccount:Boolean = false,
    val defaultCurrencyName :String = "",
    val currencyList : MutableList<CurrencyEntity> = mutableListOf()
)
