package com.mibevo.tourism.seller.repository.entity

/**
 * 商品, as the goods lists, the price editor and the shipping screens read it; check marks it as
 * chosen, and canShip tells whether it can be shipped now.
 */
data class GoodsEntity(
    val lastId: String = "",
    val spuId: String = "",
    val skuId: String = "",
    val vendorSpuId: String = "",
    val vendorSkuId: String = "",
    val orderGoodsId: String = "",
    val type: String = "",//"3" 分销
    val name: String = "",
    val imageUrl: String = "",
    val firstImageUrl: String = "",
    val imageUrls: List<String> = listOf(),
    val hasVideo: Boolean = false,
    val price: String = "",
    val priceStr: String = "",
    val salePrice: String = "",
    val salePriceStr: String = "",
    val supplyPrice: String = "",
    val taxFee: String = "",
    val crossBorderTaxRatio: String = "",
    val storeCount: String = "",
    val saleCount: String = "",
    val specs: List<SpecEntity> = listOf(),
    val specDesc: String = "",
    val num: Int = 0,
    val refundStatusStr: String = "",
    val canShip: Boolean = false,
    val onShelve: Boolean = false,
    val preSaleType: String = "",//"0" 非预售
    val changed: Boolean = false,
    val changeDesc: String = "",
    var check: Boolean = false,
    val status: String = "",
    val hasSpec: Boolean = false
) {
    data class SpecEntity(
        val specName: String = "",
        val specValue: String = ""
    )
}
