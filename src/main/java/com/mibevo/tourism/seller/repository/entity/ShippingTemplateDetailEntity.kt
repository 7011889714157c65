/*
 * Holds one shipping template as plain data: its name, pricing mode, free-shipping and built-in
 * flags, and a list of delivery areas. Each area carries its own prices and optional weight bands,
 * all stored as strings.
 */
package com.mibevo.tourism.seller.repository.entity

data class ShippingTemplateDetailEntity(
    val id: String = "",
    val name: String = "",
    val freeShipping: Boolean = false,//是否免费送货
    val billingType: String = "1",//1:按件数 2:按重量
    val deliveryAreaList: List<DeliveryAreaEntity> = emptyList(),
    val systemItem: Boolean = false,//系统内置
    val updateTime: String = "",
    var defaultFlag: Boolean = false
) {
    /**
     * Pricing for one group of areas. It has its own billingType beside the template's, and
     * mutable areaId, areaNameList, expanded and billingType fields.
     */
    data class DeliveryAreaEntity(
        var areaId: AreaIdEntity = AreaIdEntity(),
        var areaNameList: List<String> = emptyList(),
        val firstItem: String = "",//首个
        val firstItemPrice: String = "",//首个价格
        val nextItem: String = "",//递增
        val nextItemPrice: String = "",//递增价格
        val nonFixedWeightList: List<DynamicWeightEntity> = emptyList(),
        var expanded:Boolean = false,//是否展开
        var billingType: String = "1",//1:按件数 2:按重量
    )

    /**
     * One weight band, with its bounds and price held as unparsed strings.
     */
    data class DynamicWeightEntity(
        val minWeight: String = "",//最小重量
        val maxWeight: String = "",//最大重量
        val price: String = ""//价格
    )
}
