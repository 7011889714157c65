package com.mibevo.tourism.seller.repository.entity

/**
 * 权益卡详情: validityType "1" never expires, "2" lasts effectiveDays after it is taken, "3" runs
 * from effectiveStartTime to effectiveEndTime (epoch milliseconds as text).
 */
data class ZenvaRiaDetailEntity(
    val type: String = "",
    val status: String = "",//1 使用中 2 已禁用 3 已过期
    val onShelf: Boolean = false,
    val name: String = "",
    val bgImageUrl: String = "",
    val validityType: String = "",
    val effectiveDays: String = "",
    val effectiveStartTime: String = "",
    val effectiveEndTime: String = "",
    val receiveRuleDesc: String = "",//领取规则
    val perLimit: String = "",//每人限领，空则不限
    val consumerCount: String = "",
    val customerHotline: String = "",//客服电话
    val usageNotice: String = "",//使用须知
    val rightsList: List<RightsEntity> = listOf(),
    val giftPackList: List<GiftPackEntity> = listOf()
) {
    /**
     * 权益; type "2" is free shipping.
     */
    data class RightsEntity(
        val type: String = "",
        val displayName: String = "",
        val desc: String = ""
    )

    data class GiftPackEntity(
        val name: String = "",
        val desc: String = ""
    )
}
