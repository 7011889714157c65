/*
 * Holds one redeemable item with its remaining count, chosen count and selection flag, and builds
 * its display time range: when periodType is 2, timeRange joins startTime and endTime, each passed
 * through formatDate(true), with " - "; otherwise it returns timeRangeStr unchanged.
 */
package com.mibevo.tourism.seller.repository.entity

import util.formatDate

data class VerifyRightsEntity(
    /**核销项目Id*/
    val id: String = "",

    /**核销项目名称*/
    val name: String = "",

    /**
     * 套餐名称
     */
    val cardName: String = "",

    /**核销时段文字*/
    val timeRangeStr: String = "",

    /**剩余可核销次数*/
    val remainTimes: Int = 0,

    /**核销次数，默认 1*/
    var verifyTimes: Int = 1,

    /**是否选中，默认 false*/
    var checked: Boolean = false,

    /**
     * 核销有效期的类型，为 2 时按开始和结束时间显示时段，默认 0
     */
    val periodType: Int = 0,

    /**可用开始时间*/
    val startTime: Long = 0L,

    /**可用结束时间*/
    val endTime: Long = 0L,
) {
    /**可核销的时段*/
    val timeRange: String
        get() = if (periodType == 2) "${
            startTime.formatDate(true)
        } - ${endTime.formatDate(true)}" else timeRangeStr
}
