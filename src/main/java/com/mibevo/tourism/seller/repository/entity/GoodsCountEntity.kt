package com.mibevo.tourism.seller.repository.entity

/**
 * 商品数量 of the goods list. No caller reads a field of it yet.
 */
class GoodsCountEntity
