/*
 * Models one time-limited discount activity with its status, products and sales figures. It also
 * builds a display string for the activity's time range. That string is recomputed on each read:
 * the start and end timestamps are each formatted through DateFormatter and joined with a dash.
 */
package com.mibevo.tourism.seller.repository.entity

import app.navigation.DateFormatter

data class DiscountListEntity(  //id
    val id: String = "",

    //活动名称
    val activityName: String = "",

    //活动状态(1-未开始,2-生效中,3-已结束,4-已终止)
    val status: Int = 0,

    //商品列表
    val timeLimitedDiscountProductRespVOList: MutableList<ProductListEntity> = arrayListOf(),

    //每人次交易数量
    val perCustomerTrans: String = "",

    //总销售订单数
    val paidOrderQuantity: String = "",

    //销售总额
    val paidAmount: String = "",

    val startTime: Long = 0,

    val endTime: Long = 0
) {


    /**
     * One product in the activity, tied back to it by activityId.
     */
    data class  ProductListEntity(
        val activityId: String = "",
        val spuId: String = "",
        val spuName: String = "",
        val spuImgUrl: String = ""
    )

    //活动时间
    val activityTimeStr: String
        get() = "${DateFormatter.formatDateTime(startTime, true)} - ${DateFormatter.formatDateTime(endTime, true)}"
}
