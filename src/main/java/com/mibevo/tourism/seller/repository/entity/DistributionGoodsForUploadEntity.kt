package com.mibevo.tourism.seller.repository.entity

/**
 * A distribution goods as the shop takes it: the supplier's pictures and video (a relative video
 * path read under [videoPrefix]), its supply price,
 * the shop's price, its tax (rate, whether taxable, the notice), the groups it goes in, and for a
 * goods with specs one entry per spec ([specList]) with its own supply price and price.
 */
data class DistributionGoodsForUploadEntity(
    val spuId: String = "",
    val name: String = "",
    val imageUrls: List<String> = emptyList(),
    val videoUrl: String = "",
    val videoPrefix: String = "",
    val supplyPrice: String = "",
    val price: String = "",
    val taxRate: String = "0",
    val taxable: Boolean = false,
    val taxDescription: String = "",
    val goodsGroupIds: List<String> = emptyList(),
    val specList: List<Spec> = emptyList(),
    val exists: Boolean = true,
) {
    data class Spec(
        val skuId: String = "",
        val specName: String = "",
        val supplyPrice: String = "",
        val price: String = "",
        val checked: Boolean = true,
    )
}
