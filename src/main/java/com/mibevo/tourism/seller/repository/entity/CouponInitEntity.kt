/*
 * Holds coupon setup data: a list of channel options, a payment flag and an example picture, with
 * every field defaulting to an empty value or false.
 */
package com.mibevo.tourism.seller.repository.entity

data class CouponInitEntity(
    val applyChannelList: List<ApplyChannelListEntity> = listOf(),
    val wechatMiniProgramPaymentEnabled:Boolean = false, //是否开启微信小程序支付
    val wechatExamplePic:String = "",
) {
    data class ApplyChannelListEntity(
        val applyChannelStr: String = "",
        val defaultFlag: Boolean = false,
        val applyChannel: Int = 0
    )
}
