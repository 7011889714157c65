package com.mibevo.tourism.seller.repository.entity

/**
 * 拼团活动 detail; the yes/no settings (hasSpec, gatherFlag, simulateFlag, preheatFlag) are "1" or
 * "0".
 */
data class GroupEntity(
    val id: String = "",
    val status: Int = 0,
    val activityName: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val spuId: String = "",
    val spuName: String = "",
    val spuImgUrl: String = "",
    val originalPrice: String = "",
    val activityProductId: String = "",
    val sourceType: String = "",
    val sourceId: String = "",
    val hasSpec: String = "",
    val crossBorderTaxRatio: String = "",
    val groupSize: String = "",//成团人数
    val limitedQuantity: String = "",//限购数量
    val validityDays: String = "",
    val validityHours: String = "",
    val gatherFlag: String = "",//成团派发
    val simulateFlag: String = "",//虚拟成团
    val preheatFlag: String = "",//预热
    val promotionOverlay: List<String> = listOf(),
    val promotionOverlayStr: List<String> = listOf(),
    val productSpecificationsRespVOList: List<GoodsSpecEntity> = listOf()
) {
    /**
     * One product (sku) of the activity with its original and group-buy price.
     */
    data class GoodsSpecEntity(
        val skuId: String = "",
        val vendorSkuId: String = "",
        val specValueNames: String = "",
        val sourceType: String = "",
        val price: String = "",
        val supplyPrice: String = "",
        val crossBorderTaxRatio: String = "",
        val exclusivePrice: String = "",
        val skuOriginalPrice: String = "",
        val skuActivityPrice: String = ""
    )
}
