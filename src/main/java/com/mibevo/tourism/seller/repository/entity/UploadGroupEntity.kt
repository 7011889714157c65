/*
 * Holds the group-buy activity while the editor fills it in. Every field is a var with an empty or
 * zero default, so an instance made with no arguments starts blank and is set field by field. The
 * per-sku prices are kept in a mutable list of GoodsSpecEntity.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * 拼团活动 as the editor sends it to be added or updated; yes/no settings are "1" or "0".
 */
data class UploadGroupEntity(
    var id: String = "",
    var vendorId: String = "",
    var activityName: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var spuId: String = "",
    var spuName: String = "",
    var spuImgUrl: String = "",
    var activityProductId: String = "",
    var sourceType: String = "",
    var sourceId: String = "",
    var hasSpec: String = "",
    var groupSize: String = "",
    var limitedQuantity: String = "",
    var validityDays: String = "",
    var validityHours: String = "",
    var preheatFlag: String = "",
    var gatherFlag: String = "",
    var simulateFlag: String = "",
    var promotionOverlay: List<String> = listOf(),
    var productSpecificationsReqVOList: MutableList<GoodsSpecEntity> = mutableListOf()
) {
    /**
     * One sku of the activity, named by skuId, with its original price and group-buy price, both
     * kept as text.
     */
    data class GoodsSpecEntity(
        var skuId: String = "",
        var skuOriginalPrice: String = "",
        var skuActivityPrice: String = ""
    )
}
