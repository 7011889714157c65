/*
 * Holds one coupon record; every property has a default, so the class can be built with no
 * arguments, and stopUseStatus is the only field that can change after construction.
 */
package com.mibevo.tourism.seller.repository.entity

data class CouponDataEntity(
    val id: String = "",
    val couponId: String = "",
    val vendorId: String = "",
    val buyerNickname: String = "", //买家昵称
    val buyerAvatar: String = "", //买家头像
    val status: Int = 0,
    val statusStr: String = "",
    var stopUseStatus: Int = 0,
    val createTime: Long = 0L,
    val sourceTypeStr: String = "",
    val useTime: String = "",
    val useTypeStr: String = "",
)
