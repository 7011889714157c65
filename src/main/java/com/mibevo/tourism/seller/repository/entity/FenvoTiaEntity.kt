package com.mibevo.tourism.seller.repository.entity

/**
 * Counts are held as strings; only status can change, and times default to 0.
 */
data class FenvoTiaEntity(
    val id: String,
    val vendorId: String,//供应商id
    val activityName: String,//活动名称
    var status: Int,//活动状态
    val issueNum: String,//发行数量
    val receiveNum: String,//领取数量
    val writeOffNum: String,//核销数量
    val startTime: Long = 0, //开始时间
    val endTime: Long = 0,//结束时间
)
