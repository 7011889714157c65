package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 秒杀活动 as the editor loads and saves it; times are epoch milliseconds as text, and each sku of
 * skuList carries its seckill price and stock.
 */
@Parcelize
data class SecKillEntity(
    var id: String = "",
    var status: Int = 0,
    var activityName: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var activityLabel: String = "",//活动标签
    var limitSetting: String = "",//"1" 限购
    var limitedQuantity: String = "",
    var holdMinutes: String = "",//未支付订单保留时间
    var spuId: String = "",
    var spuName: String = "",
    var spuImgUrl: String = "",
    var activityPrice: String = "",
    var skuList: List<SkuEntity> = listOf()
) : Parcelable {
    @Parcelize
    data class SkuEntity(
        var skuId: String = "",
        var skuActivityPrice: String = "",//秒杀价
        var skuActivityStoreCount: String = ""//秒杀库存
    ) : Parcelable

    /**
     * A new activity for the chosen goods: its name, picture and lowest price, and one sku per
     * checked product, each without a seckill price or stock yet.
     */
    fun transPromotionEntityToSecKillEntity(e: PromotionEntity): SecKillEntity {
        val entity = SecKillEntity()
        entity.spuId = e.vendorSpuId
        entity.spuName = e.name
        entity.spuImgUrl = e.firstImageUrl
        entity.activityPrice = e.minPrice
        entity.skuList = e.goodsProducts.filter { it.check }.ifEmpty { e.goodsProducts }.map { SkuEntity(skuId = it.vendorSkuId) }
        return entity
    }
}
