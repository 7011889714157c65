/*
 * Describes one seckill activity list row, whose time range text is derived from its two
 * timestamps.
 */
package com.mibevo.tourism.seller.repository.entity

import app.navigation.DateFormatter

data class SecKillListEntity(
    val id: String = "",
    val activityName: String = "",
    val spuImgUrl: String = "",
    val spuName: String = "",
    val activityPrice: String = "",
    val prevUrl: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L
) {
    /**
     * Recomputed on each read by formatting startTime and endTime with DateFormatter and joining
     * them with " - "; unset zero timestamps are formatted too.
     */
    val activityTimeStr: String
        get() = DateFormatter.formatDateTime(startTime, true) + " - " + DateFormatter.formatDateTime(
            endTime,
            true
        )
}
