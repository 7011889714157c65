package com.mibevo.tourism.seller.repository.entity

/**
 * 浏览活动原始实体类
 */
data class RawCustomerFootprintEntity(
    val id: String = "",//ID
    val vendorSkuId: String = "",//商品sku编号
    val vendorSpuId: String = "",//商品spu编号
    val imageUrl: String = "",//当前sku品牌商品封面图
    val type: String = "",//浏览活动标签
    val name: String = "",//商品名称
    val priceStr: String = "",//当前sku品牌商品售价
    val date: Long = 0//浏览商品创建的时间，时间戳
)
