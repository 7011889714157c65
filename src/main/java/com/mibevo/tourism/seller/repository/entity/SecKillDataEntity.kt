/*
 * Holds one seckill product's sales, payment and price figures as display strings, with empty
 * defaults so missing fields still construct.
 */
package com.mibevo.tourism.seller.repository.entity

data class SecKillDataEntity(
    val saleNum: String = "",
    val payNum: String = "",
    val payOrderNum: String = "",
    val payAmount: String = "",
    val spuName: String = "",
    val spuImgUrl: String = "",
    val activityPrice: String = "",
    val skuList: List<StoreCountListEntity> = listOf()
) {
    /**
     * Per-spec activity stock, both total and remaining, kept as strings.
     */
    data class StoreCountListEntity(
        val specName: String = "",
        val skuActivityStoreCount: String = "",
        val skuActivityStoreCountRemain: String = "",
    )
}
