/*
 * Models one product in a promotion setup list, combining server product fields with data-binding
 * ObservableField inputs for discount, activity price and reduce-money values. Nested
 * GoodsProducts holds each SKU with its own inputs, and SpecValues holds Parcelable spec name and
 * value pairs. isNotSelectable decides from the promotion type passed in whether the item may be
 * chosen. resetData clears the entered discount state of the item and all its SKUs.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import androidx.databinding.ObservableField
import kotlinx.parcelize.Parcelize

/**
 * As a data class, copy() passes the same ObservableField and list references into the new
 * instance, so a copy and its source share bound input state. Only SpecValues is Parcelable; this
 * class is not.
 */
data class PromotionEntity(
    var lastId: String = "",
    var type: String = "",
    var sourceId: String = "",
    var skuId: String = "",
    var vendorSpuId: String ="",
    var name: String = "",  //商品名称
    var firstImageUrl: String = "",  //商品首图
    var minPrice: String = "0",  //最小价格
    var maxPrice: String = "0",  //最大价格
    var promotionTypes: List<Int> = emptyList(),
    var checkedType: Int = 0,
    var labelType: Int = 1,
    var changed: Boolean = false,
    val changeDesc: String = "",
    var  status: String = "",
    var saleCount: String = "",
    var storeCount: String = "",
    var crossBorderTaxRatio: String = "",
    var hasSpec: Boolean = false,
    var goodsProducts: MutableList<GoodsProducts> = mutableListOf(),
    var spuId: String = "",//商品Id
    var spuName: String = "",    //商品名称
    var spuImgUrl: String = "" ,    //商品图片链接
    var sourceType:String = "",
    var minGoodsPrice:String = "0", //商品最小价
    var maxGoodsPrice:String = "0", //商品最大价
    var goodsSalenum:String = "",//商品销量
    var goodsStorage:String = "",//商品库存
    var goodsState:String = "",//商品状态
    val extraInfoStr: ObservableField<String> = ObservableField(),
    val input_discount: ObservableField<String> = ObservableField(""),
    val input_discount_hint: ObservableField<String> = ObservableField(""),
    val input_discount_error: ObservableField<String> = ObservableField(""),
    val input_reduce_money: ObservableField<String> = ObservableField(""),
    val input_reduce_money_hint: ObservableField<String> = ObservableField(""),
    val input_reduce_money_error: ObservableField<String> = ObservableField(""),
    val input_discount_price: ObservableField<String> = ObservableField(""),
    val input_discount_price_hint: ObservableField<String> = ObservableField(""),
    val input_discount_price_error: ObservableField<String> = ObservableField(""),
    val discount_mode: ObservableField<String> = ObservableField(),
    var activityId:String =  "",
    var changeColor:Boolean = false,
    var reduce_money_color: ObservableField<Boolean> = ObservableField(false),
    var discount_price_color: ObservableField<Boolean> = ObservableField(false),
    var discount_color: ObservableField<Boolean> = ObservableField(false),
    val preSaleType: String = ""
) {

    //给定活动类型下商品是否不可选
    fun isNotSelectable(checkedType: Int): Boolean {
        // The checkedType parameter shadows the property of the same name, so the stored
        // checkedType plays no part here. Example: checkedType 4 with promotionTypes [6] gives
        // true, and checkedType 5 with preSaleType "0" gives false.
        return (checkedType == 5 && preSaleType != "0")
                || (checkedType == 4 && (promotionTypes.contains(1) || promotionTypes.contains(6) || preSaleType == "2"))
                || ((checkedType == 1 || checkedType == 6) && preSaleType == "2")
    }

    //清空各sku及整体的优惠输入
    fun resetData() {
        // Only the SKUs already in goodsProducts are touched; the list keeps its size and order.
        goodsProducts.forEach { item ->
            item.skuDiscount = ""
            item.skuActivityPrice = ""
            item.skuReduceMoney = ""
            // The plain var fields raise no change notification, so views bound to this SKU only
            // see formulaTypeStr change.
            item.formulaType = 0
            // Setting through set() notifies any bound view, unlike assigning the plain fields
            // above.
            item.formulaTypeStr.set("")
        }
        // Each input group is reset as value, hint and highlight flag; the *_error fields and the
        // SKU sku_input_* fields keep their current values.
        input_discount.set("")
        input_discount_hint.set("")
        discount_color.set(false)

        input_discount_price.set("")
        input_discount_price_hint.set("")
        discount_price_color.set(false)

        input_reduce_money.set("")
        input_reduce_money_hint.set("")
        reduce_money_color.set(false)
    }

    // @Parcelize generates the Parcelable code from the two constructor properties, so both must
    // stay in the primary constructor.
    @Parcelize
    data class SpecValues(
        val specValue: String = "", //规格值
        val specName: String = "" //规格名称
    ) : Parcelable

    //spu下的sku
    data class GoodsProducts(
        val specValues: List<SpecValues> = emptyList(),
        val weight: String = "",
        val supplyPrice: String = "", //供货价
        var price: String = "",
        val storeCount: String = "",
        var vendorSpuId: String ="",
        var vendorSkuId: String ="",
        var imageUrl :String = "",
        var check: Boolean = false,
        val checkedObservable: ObservableField<Boolean> = ObservableField(false),
        var formulaType : Int = 0 ,
        var skuOriginalPrice: String = "",
        var sku_input_discount: ObservableField<String> = ObservableField(""),
        var sku_input_discount_error: ObservableField<String> = ObservableField(""),
        var sku_input_activity_price: ObservableField<String> = ObservableField(""),
        var sku_input_activity_price_error: ObservableField<String> = ObservableField(""),
        var sku_input_reduce_money: ObservableField<String> = ObservableField(""),
        var sku_input_reduce_money_error: ObservableField<String> = ObservableField(""),
        var formulaTypeStr: ObservableField<String> = ObservableField(""),
        var skuDiscount: String = "",
        var skuActivityPrice: String = "",
        var skuReduceMoney: String = ""
    )
}
