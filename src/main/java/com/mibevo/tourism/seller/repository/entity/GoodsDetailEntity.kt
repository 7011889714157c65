package com.mibevo.tourism.seller.repository.entity

/**
 * 商品预览: the page of the goods, shown in a web view.
 */
data class GoodsDetailEntity(
    val url: String = ""
)
