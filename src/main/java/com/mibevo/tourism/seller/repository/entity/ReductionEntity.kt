package com.mibevo.tourism.seller.repository.entity

/**
 * 满减活动 detail: its levels (discountList) and the mall and ticket goods it applies to
 * (productFlag "0" all goods).
 */
data class ReductionEntity(
    val id: String = "",
    val status: Int = 0,
    val activityName: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val fullReductionActivityType: String = "",//1：满金额 2：满件数
    val reductionType: String = "",
    val productFlag: String = "",
    val promotionOverlay: List<String> = listOf(),
    val promotionOverlayStr: List<String> = listOf(),
    val mallProductList: List<ProductEntity> = listOf(),
    val ticketProductList: List<ProductEntity> = listOf(),
    val discountList: List<DiscountListEntity> = listOf()
) {
    data class ProductEntity(
        val spuId: String = "",
        val spuName: String = "",
        val spuImgUrl: String = "",
        val sourceType: String = "",
        val sourceId: String = "",
        val minGoodsPrice: String = "",
        val maxGoodsPrice: String = "",
        val goodsSalenum: String = "",
        val goodsStorage: String = "",
        val goodsState: String = ""
    )

    /**
     * One level: the threshold (amount or count) and what it gives; discountType "1" an amount off,
     * "2" a discount. The invalid reasons say why chosen gifts or coupons no longer apply.
     */
    data class DiscountListEntity(
        var consumeAmount: String = "",
        var consumeNumber: String = "",
        var discountType: String = "",
        var reduceAmount: String = "",
        var reduceDiscount: String = "",
        var integralNum: String = "",
        var giftList: List<GiftInfoEntity> = listOf(),
        var couponList: List<CouponListEntity> = listOf(),
        val giftInvalidReason: String = "",
        val couponInvalidReason: String = ""
    )
}
