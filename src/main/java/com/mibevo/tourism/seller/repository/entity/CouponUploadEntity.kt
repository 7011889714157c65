/*
 * Holds one coupon's settings for a vendor: name, count, amount and its text form, use threshold
 * and type, per-person limit, validity rules and window, the ticket and mall products it covers,
 * channel and flags. Every field has a default, so it can be built with no arguments and filled in
 * later.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * Being a data class, equality and copy cover all of these fields, including the lists. The id
 * lists and the PromotionEntity lists sit side by side, and nothing here keeps them in step.
 */
data class CouponUploadEntity(
    var id: String = "",
    var vendorId: String = "",//商家id
    var name: String = "",// 优惠券名
    var count: String = "",// 优惠券总领取数量
    var amount: String = "",//金额
    var amountTxt: String = "",//金额字符串
    var useThreshold: String = "",//使用门槛
    var useType: String = "",//使用类型
    var perLimit: String = "",//单人限领
    var validityType: String = "",// 有效期类型
    var effectiveDays: String = "",// 有效天数
    var effectiveStartTime: Long = 0,//有效期起始时间
    var effectiveEndTime: Long = 0,//有效期终止时间
    var status: Int = 0,//状态
    var ticketProductIdList: List<String> = emptyList(),
    var mallProductIdList: List<String> = emptyList(),
    var otherSettingStatus: Int = 0,//其他设置
    var overdueReminder: String = "",//逾期提醒
    var originalPricePurchaseStatus: Int = 0,//原价购买
    var publicClaimStatus: Int = 0,//优惠券公开领取
    var memo: String = "",//优惠券说明
    var ticketProductList: List<PromotionEntity> = emptyList(),
    var mallProductList: List<PromotionEntity> = emptyList(),
    var nameMemo: String = "",//碎片化名
    var applyChannel: Int = 0,//投放渠道
    var applyChannelStr: String = "",//投放渠道名字
    var wechatSendFlag: Boolean = false,//是否允许通过微信发放
)
