package com.mibevo.tourism.seller.repository.entity

/**
 * 运费模板实体
 */
class ShippingRuleEntity(
    val ruleType: String = "",           //运费模板类型
    val ruleName: String = "",           //模板名称
    var checked: Boolean = false         //是否被选中
)
