package com.mibevo.tourism.seller.repository.entity

/**
 * @description：快递信息实体
 */
data class UpdateOrderModifyLogisticsInfo(
    //订单号
    var id: String = "",
    //快递公司
    var expressId: String = "",
    //物流单号
    var trackNo: String = "",
    //发货类型
    var deliveryType: String = ""
)
