/*
 * Holds one verification record with its status, buyer, operator, order, rights and coupon, each
 * defaulting to a no-argument instance so the whole record can be built without arguments. A
 * status of "1" marks a completed verification, exposed as STATUS_COMPLETE.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * 核销记录信息
 */
class VerifyEntity(
    val id: String = "",
    val type: String = "",
    //1已核销
    val status: String = "",
    //二次查询type
    val furtherType: String = "",
    val num: String = "",
    val confirmTime: String = "",
    //未核销的原因
    val cantVerifyReason: String = "",
    //核销的操作人员
    val operator: OperatorEntity = OperatorEntity(),
    val buyer: BuyerEntity = BuyerEntity(),
    val order: RawOrderEntity = RawOrderEntity(),
    val rights: VerifyRightsEntity = VerifyRightsEntity(),
    val rightsList: MutableList<VerifyRightsEntity> = mutableListOf(),
    val operatorName: String = "",
    // 优惠券信息
    val coupon: CouponEntity = CouponEntity()
) {
    /**
     * Coupon details attached to the record; the default is a coupon whose fields are all empty.
     */
    data class CouponEntity(
        // 优惠券id
        val id: String = "",
        // 优惠券名称
        val name: String = "",
        // 优惠券核销码
        val code: String = "",
        // 优惠券状态
        val status: String = "",
        // 优惠券金额描述文案
        val amountTxt: String = "",
        // 使用门槛描述
        val useThreshold: String = "",
        // 优惠券有效期说明
        val validTimeStr: String = "",
        // 备注
        val memo: String = ""
    )

    /**
     * Buyer contact details, empty strings by default.
     */
    data class BuyerEntity(
        val name: String = "",
        val mobile: String = "",
        val avatar: String = ""
    )

    /**
     * Compare status against this constant rather than the literal to detect a completed
     * verification.
     */
    companion object {
        //1已核销
        const val STATUS_COMPLETE = "1"
    }

    data class OperatorEntity(
        val name: String = "",
        val mobile: String = ""
    )

}
