/*
 * Describes one rights-card list entry; check is the only mutable field, holding selection state,
 * and timeRange derives the shown period from periodType.
 */
package com.mibevo.tourism.seller.repository.entity

import utils.dateString

/**
 * @description 权益卡
 */
data class ZenvaRiaListEntity(
    val id: String = "",
    val status: String = "",
    val name: String = "",// 名称
    val timeRangeStr: String = "", // 展示时间
    val rightsDesc: String = "",// 权益明细
    val type: String = "",// 类型
    val typeStr: String = "",// 类型文字
    val priceStr: String = "",// 金额
    val consumerCount: String = "",//持有人数
    val operable: Boolean = false,// 可操作
    var check: Boolean = false,
    val periodType: Int = 0,//	期限类型
    val startTime: Long = 0,//	开始日期
    val endTime: Long = 0,//	结束日期
) {
    /**
     * 计算时间范围
     */
    val timeRange: String
    get() =when (periodType) {
        // Only periodType 2 formats startTime and endTime with dateString; any other value,
        // including the default 0, returns timeRangeStr.
        2 -> "${dateString(startTime, true)} - ${dateString(endTime, true)}"
        else -> timeRangeStr
    }
}
