package com.mibevo.tourism.seller.repository.entity

/**
 * A goods of the distribution market: its supply price, the price it is suggested at and the
 * profit rate, whether its price includes tax, and whether the shop has taken it already
 * ([checked]); [status] "0" on sale, "1" off the shelf, "2" deleted.
 */
data class DistributionGoodsEntity(
    val spuId: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val supplyPrice: String = "",
    val suggestPrice: String = "",
    val profitRate: String = "",
    val taxIncluded: Boolean = false,
    val checked: Boolean = false,
    val status: String = "0",
)
