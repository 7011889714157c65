/*
 * Holds the full-reduction activity while the editor fills it in. The header fields come first,
 * then mutable lists of levels and of the mall and ticket goods. Every field is a var with an
 * empty or zero default, so a no-argument instance starts blank.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * 满减活动 as the editor sends it to be added or updated; gifts and coupons go by id and count.
 */
data class UploadReductionEntity(
    var id: String = "",
    var vendorId: String = "",
    var activityName: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var fullReductionActivityType: String = "",
    var reductionType: String = "",
    var productFlag: String = "",
    var promotionOverlay: List<String> = listOf(),
    var discountList: MutableList<UploadDiscountListEntity> = mutableListOf(),
    var mallProductList: MutableList<UploadProductListEntity> = mutableListOf(),
    var ticketProductList: MutableList<UploadProductListEntity> = mutableListOf()
) {
    /**
     * One level, with the same threshold and reduction fields as
     * ReductionEntity.DiscountListEntity. Its gifts and coupons use the short upload entries
     * below, and all amounts and counts are kept as text.
     */
    data class UploadDiscountListEntity(
        var consumeAmount: String = "",
        var consumeNumber: String = "",
        var discountType: String = "",
        var reduceAmount: String = "",
        var reduceDiscount: String = "",
        var integralNum: String = "",
        var giftList: MutableList<UploadGiftListEntity> = mutableListOf(),
        var couponList: MutableList<UploadCouponListEntity> = mutableListOf()
    )

    /**
     * A chosen gift. Its count defaults to 0, unlike the default of 1 in GiftInfoEntity.
     */
    data class UploadGiftListEntity(
        var id: String = "",
        var count: Int = 0
    )

    /**
     * A chosen coupon, with a count that defaults to 0.
     */
    data class UploadCouponListEntity(
        var id: String = "",
        var count: Int = 0
    )

    /**
     * One goods the activity applies to, with the identifying fields of
     * ReductionEntity.ProductEntity but none of its price, sales or stock fields.
     */
    data class UploadProductListEntity(
        var spuId: String = "",
        var spuName: String = "",
        var spuImgUrl: String = "",
        var sourceType: String = "",
        var sourceId: String = ""
    )
}
