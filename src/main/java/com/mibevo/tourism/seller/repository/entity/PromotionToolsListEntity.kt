/*
 * Groups promotion entries under one titled list, which starts empty by default.
 */
package com.mibevo.tourism.seller.repository.entity

data class PromotionToolsListEntity(
    var title: String = "",//列表名称
    var promotionList: MutableList<PromotionListEntity> = arrayListOf()//列表
)
