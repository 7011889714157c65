/*
 * Holds wallet figures (current and RMB balances with currency and amount, frozen and pending
 * amounts) as ready-made strings, plus hint strings and a mutable list of service entries. Every
 * field has a default, so the class can be built with no arguments.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * 我的钱包实体类
 */
data class MyWalletEntity(
    val currentBalanceCurrencyStr: String = "",
    val rmbBalanceCurrencyStr: String = "",
    val frozenBalanceStr: String = "",
    val pendingAmountStr: String = "",
    val currentBalanceAmountStr: String = "",
    val rmbBalanceAmountStr: String = "",
    val serviceList: MutableList<ServiceListEntity> = mutableListOf(),
    val availableBalanceHint: String = "",
    val frozenBalanceHint: String = "",
    val pendingAmountHint: String = ""
) {
    /**
     * One service entry with an id, name and icon as strings, each defaulting to empty.
     */
    data class ServiceListEntity(
        val id: String = "",
        val name: String = "",
        val icon: String = ""
    )
}
