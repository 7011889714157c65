package com.mibevo.tourism.seller.repository.entity

/**
 * 包邮活动, as the editor sends it and as its detail comes back: the rules, the delivery types and
 * the goods it applies to (productFlag "0" all goods, "1" those in spuIdList / spuList).
 */
data class FreeShippingEntity(
    var id: String = "",
    var status: Int = 0,
    var activityName: String = "",
    var alwaysEffectiveFlag: String = "",//"0"-固定时间，"1"-长期有效
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var deliveryTypeList: MutableList<String> = mutableListOf(),
    var deliveryTypeStr: String = "",
    var productFlag: String = "",
    var spuIdList: List<String> = listOf(),
    var spuList: List<PromotionEntity> = listOf(),
    var ruleList: MutableList<RuleEntity> = mutableListOf(),
    var freeShippingRange: String = "",//"1" 限定区域，"2" 不限
    var promotionOverlay: List<String> = listOf(),//可叠加的促销类型
    var promotionOverlayStr: List<String> = listOf()
) {
    /**
     * 包邮规则: type "1" by amount, "2" by count, over limit, within the areas of areaId.
     */
    data class RuleEntity(
        var type: String = "",
        var limit: String = "",
        var inputInfo: String = "",
        var areaId: AreaIdEntity = AreaIdEntity()
    )
}
