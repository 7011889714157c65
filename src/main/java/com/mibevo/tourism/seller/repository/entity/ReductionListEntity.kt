/*
 * Carries one activity row's display fields, with counts and amounts kept as strings, and builds a
 * start–end range from the two Long timestamps.
 */
package com.mibevo.tourism.seller.repository.entity

import app.navigation.DateFormatter

/**
 * 满减列表实体类
 */
data class ReductionListEntity(
    val id: String = "",
    val activityName: String = "",//活动名称
    val status: Int = 0,
    val productFlag: String = "",
    val fullReductionActivityTypeStr: String = "",
    val spuImageList: List<String> = emptyList(),
    val perCustomerTrans: String = "",
    val paidOrderQuantity: String = "",//订单数量
    val paidAmount: String = "",//成交
    val startTime: Long = 0,
    val endTime: Long = 0,
) {

    /**
     * Both ends use the same formatter and flag; zero timestamps are passed to the formatter as
     * they are.
     */
    fun getActivityTimeStr(): String {
        return "${DateFormatter.formatTime(startTime, true)} - ${DateFormatter.formatTime(endTime, true)}"
    }

}
