package com.mibevo.tourism.seller.repository.entity

/**
 * 商品, as the goods editor loads and saves it: the form fields, the pictures and video, the
 * detail blocks (goodsDetails), and the specs with their products (one product when there are no
 * specs).
 */
data class GoodsForUploadEntity(
    var spuId: String = "",
    var status: String = "",
    var deleted: Boolean = false,
    var goodsLabel: Int = 0,//产品类型
    var goodsLabelStr: String = "",
    var name: String = "",
    var goodsBrandName: String = "",
    var goodsGroupIds: List<String> = listOf(),
    var imagePrefix: String = "",
    var videoPrefix: String = "",
    var imageUrls: List<String> = listOf(),
    var videoUrl: String = "",
    var videoCoverUrl: String = "",
    var goodsDetails: List<GoodsIntroduceEntity> = listOf(),
    var goodsSpecs: List<GoodsSpec> = listOf(),
    var goodsProducts: List<GoodsProduct> = listOf(),
    var stockReduceStrategy: Int = 0,//库存扣减方式
    var deliveryTypes: List<String> = listOf(),
    var shippingFeeTemplateId: String = "",
    var shippingFeeTemplateStr: String = "",
    var shippingFeeTemplateBillingType: String = "",
    var leaveMessageTempId: String = "",
    var leaveMessageTempName: String = "",
    var supplierRemark: String = "",
    var membershipDiscount: Boolean = false,//参与会员折扣
    var reservationButtonType: Int = 0,//预约按钮类型
    var reservationButtonName: String? = null
) {
    /**
     * 商品详情的一块: type "1" a picture (content is its url), "2" text.
     */
    data class GoodsIntroduceEntity(
        val type: String = "",
        var content: String = ""
    )

    /**
     * 规格 with its values; only specs with hasImage keep a picture per value.
     */
    data class GoodsSpec(
        val goodsSpecItems: List<GoodsSpecItem> = listOf(),
        val specId: String = "",
        val specName: String = "",
        val hasImage: Boolean = false,
        val localId: String = ""
    )

    data class GoodsSpecItem(
        val localId: String = "",
        var imageUrl: String = "",
        val specValue: String = ""
    )

    /**
     * 货品: one combination of spec values with its price and stock. originalStoreCount is the
     * stock the product had when it was loaded.
     */
    data class GoodsProduct(
        val price: String = "",
        val scribePrice: String = "",//划线价
        val skuId: String = "",
        val specValues: List<GoodsSpec> = listOf(),
        val storeCount: Int = 0,
        val storeCountBackup: Int = 0,
        val supplyPrice: String = "",//成本价
        var supplierSkuCode: String? = null,//自定义编码
        val weight: String = ""
    ) {
        var originalStoreCount: Int = 0

        data class GoodsSpec(
            val localId: String = "",
            val specName: String = "",
            val specValue: String = ""
        )
    }
}
