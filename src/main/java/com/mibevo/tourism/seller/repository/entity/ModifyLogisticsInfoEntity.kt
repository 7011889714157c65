/*
 * Plain data holder for a shipment's carrier, tracking number, delivery type and shipped goods.
 */
package com.mibevo.tourism.seller.repository.entity

import androidx.databinding.ObservableField

/**
 * Only trackNoStr, an ObservableField, notifies bound views of changes; the other fields do not.
 */
data class ModifyLogisticsInfoEntity(
    val id: String = "",
    val canModified: Boolean = false,//是否可更换物流公司和单号
    var company: String = "", //物流公司
    var expressId: String = "", //	物流公司ID
    var trackNo: String = "", //	物流单号
    var trackNoStr: ObservableField<String> = ObservableField(),  //物流单号 字符串
    val goodsList: MutableList<GoodsEntity> = mutableListOf(),
    var deliveryType: String = "",//配送方式
    var deliveryTypeStr: String = "",//配送类型字符串
)
