/*
 * Describes a questionnaire with its status, fill and view counts, and an activity window stored
 * as Long timestamps.
 */
package com.mibevo.tourism.seller.repository.entity

import app.navigation.DateFormatter

data class PollEntity(
    val id: String,
    val name: String,
    var status: Int,
    val filledCount: String,     // 填写问卷人数
    val visitedCount: String,    // 浏览问卷人数
    val startTime: Long = 0L,    // 活动开始时间
    val endTime: Long = 0L       // 活动结束时间
) {

    /**
     * Joins the formatted start and end times with " - ", passing the same flag to both calls;
     * default zero times go to the formatter unchanged.
     */
    fun getActivityTimeStr() =
        "${DateFormatter.formatTime(startTime, true)} - ${DateFormatter.formatTime(endTime, true)}"

}
