/*
 * Holds the data for uploading a discount promotion as a tree: activity-level settings, a list of
 * products, and under each product a list of SKU pricing entries. Every field has a default, so an
 * instance can be built empty and filled in field by field. Timestamps are Long values and the
 * settings are plain strings. Because it is a data class, copy() is shallow, so a copied instance
 * shares its productList and the nested spec lists with the original.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * @description 上传折扣优惠活动数据实体类
 */
data class UploadDiscountEntity(
        var id: String = "",                        //活动ID
        var activityName: String = "",              //活动名称
        var startTime: Long = 0,                    //活动开始时间
        var endTime: Long = 0,                      //活动结束时间
        var activityLabel: String = "",             //活动标签
        var labelType: String = "",                 //标签类型
        var preheatFlag: String = "",               //预热设置
        var limitSetting: String = "",              //是否限购
        var limitedQuantity: String = "",           //限购数量
        var eraseSetting: String = "",              //是否抹零
        var promotionOverlay: List<String> = listOf(),    //可与哪些营销活动叠加享受
        var productList: MutableList<DiscountProductEntity> = mutableListOf()

) {

    /**
     * 活动商品实体类
     */
    data class DiscountProductEntity(
            var activityId: String = "",                                      //活动ID
            var spuId: String = "",                                           //spuId
            var spuName: String = "",                                         //spu名称
            var spuImgUrl: String = "",                                       //spu图片地址
            var sourceType: String = "",                                      //经营商品来源
            var sourceId: String = "",                                        //上游商品ID
            var specificationList: MutableList<DiscountProductSpecEntity> = mutableListOf()  //sku列表
    )

    /**
     * Pricing for one SKU inside a product. Price, discount, reduced amount and formula type are
     * all kept as strings. The class stores them as given and computes nothing between them.
     */
    data class DiscountProductSpecEntity(
            var skuId: String = "",                                           //skuId
            var skuActivityPrice: String = "",                                //sku活动价格
            var skuDiscount: String = "",                                     //sku折
            var skuOriginalPrice: String = "",                                //sku原价
            var skuReduceMoney: String = "",                                  //sku减免金额
            var formulaType: String = ""                                      //公式类型
    )
}
