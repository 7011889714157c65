/*
 * Immutable vendor feature data: links, contact number, prices and selectable periods, all
 * defaulting to empty values.
 */
package com.mibevo.tourism.seller.repository.entity

data class VendorFeaturesEntity(
    val url: String = "",
    val qrCodeUrl: String = "",
    val mobile: String = "",
    val price: String = "",
    val priceDateDefault: String = "",
    val periodList: List<PeriodEntity> = emptyList(),
    val agreementUrl: String = "",
) {
    /**
     * One period option, with its own price, discount price and a checked flag that defaults to
     * false.
     */
    data class PeriodEntity(
        val periodId: String = "",
        val name: String = "",
        val checked: Boolean = false,
        val price: String = "",
        val discountPrice: String = "",
        val desc: String = "",
        val bonus: String = "", // 赠送使用周期
    )
}
