/*
 * Holds an amount, a description and a list of payment options, each with a code, name, icon, tips
 * and a checked flag.
 */
package com.mibevo.tourism.seller.repository.entity

data class PayWayResultEntity(
    var periodId: String = "",
    val amount: String = "",
    val desc: String = "",
    val paymentList: List<PaymentEntity> = emptyList()
) {
    data class PaymentEntity(
        val code: String = "",
        val name: String = "",
        val icon: String = "",
        val tips: String = "",
        val checked: Boolean = false
    )
}
