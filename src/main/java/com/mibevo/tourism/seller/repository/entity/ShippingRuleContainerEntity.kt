package com.mibevo.tourism.seller.repository.entity

/**
 * 运费模板顶层实体
 */
class ShippingRuleContainerEntity(
    val ruleUrl: String = "",
    val ruleList: List<ShippingRuleEntity> = emptyList()
)
