/*
 * Holds one discount activity together with its products and each product's SKU specs, using
 * nested data classes whose fields all have defaults, so any level can be built with no arguments.
 * The conversion method fills a fresh product and its specs from a PromotionEntity. It reads
 * nothing from the enclosing discount and does not add its result to productList, so a caller must
 * do that. Prices, counts and rates stay strings and are copied exactly as they stand, with no
 * parsing.
 */
package com.mibevo.tourism.seller.repository.entity

data class DiscountEntity(
    val id: String = "",
    val activityName: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val activityLabel: String = "",
    val vendorId: String = "",
    val preheatFlag: String = "",
    val limitSetting: String = "",
    val limitedQuantity: String = "",
    val eraseSetting: String = "",
    var promotionOverlay: List<String> = emptyList(),
    val promotionOverlayStr: List<String> = emptyList(),
    val status: Int = 0,
    val productList: MutableList<DiscountProductEntity> = arrayListOf(),
    val spuIdList: MutableList<String> = arrayListOf(),
    // 标签类型
    val labelType: Int = 1

) {
    /**
     * Builds a discount product, with one spec per goods product, from a promotion entity.
     */
    fun transToDiscountProductEntity(e: PromotionEntity): DiscountProductEntity {
        // Only the var fields can be filled after construction, so val fields such as
        // activityPrice, activityId and goodsState stay empty strings.
        val it: DiscountProductEntity = DiscountProductEntity()
        it.spuId = e.spuId
        it.spuName = e.name
        it.spuImgUrl = e.firstImageUrl
        it.goodsStorage = e.storeCount
        it.goodsSalenum = e.saleCount
        it.minGoodsPrice = e.minPrice
        it.maxGoodsPrice = e.maxPrice
        it.taxRate = e.crossBorderTaxRatio

        // An empty goodsProducts list leaves specificationList empty. Each spec gets only skuId
        // and skuOriginalPrice. The rest keep their defaults, for example formulaType 1, an empty
        // specValues list and an empty skuActivityPrice.
        e.goodsProducts.forEach { item ->
            val spec: DiscountProductSpecEntity = DiscountProductSpecEntity()

            spec.skuId = item.vendorSkuId

            spec.skuOriginalPrice = item.price

            it.specificationList.add(spec)
        }
        return it
    }

    /**
     * Nothing here sets activityId to the enclosing discount's id.
     */
    data class DiscountProductEntity(
        val id: String = "",
        val activityId: String = "",
        var spuId: String = "",
        var spuName: String = "",
        var spuImgUrl: String = "",
        val sourceType: String = "",
        val sourceId: String = "",
        val activityPrice: String = "",
        val productDiscount: String = "",
        val originalPrice: String = "",
        var minGoodsPrice: String = "",
        var maxGoodsPrice: String = "",
        var goodsSalenum: String = "",
        var goodsStorage: String = "",
        val goodsState: String = "",
        val taxation: String = "",
        var taxRate: String = "",
        val type: String = "",
        val status: Int = 0,
        var specificationList: MutableList<DiscountProductSpecEntity> = arrayListOf()
    )

    /**
     * specValues takes PromotionEntity.SpecValues items, but the conversion above never fills it.
     */
    data class DiscountProductSpecEntity(
        val id: String = "",
        var skuId: String = "",
        val productId: String = "",
        val skuActivityPrice: String = "",
        val skuDiscount: String = "",
        var skuOriginalPrice: String = "",
        val skuReduceMoney: String = "",
        val formulaType: Int = 1,
        val skuTaxation: String = "",
        val skuActivityPriceStr: String = "",
        val storeCount: String = "",
        val specValues: MutableList<PromotionEntity.SpecValues> = arrayListOf()
    )
}
