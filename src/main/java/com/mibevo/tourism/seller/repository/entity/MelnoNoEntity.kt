package com.mibevo.tourism.seller.repository.entity

/**
 * 商家活动
 * -------------
 */
data class MelnoNoEntity(
    /**活动id*/
    val id: String,
    /**商家id*/
    val vendorId: String,
    /**名称*/
    val activityName: String,
    /**状态*/
    var status: Int,
    /**开始时间*/
    val startTime: Long = 0L,
    /**结束时间*/
    val endTime: Long = 0L
)
