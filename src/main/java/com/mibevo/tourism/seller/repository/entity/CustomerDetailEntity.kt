package com.mibevo.tourism.seller.repository.entity

/**
 * 会员详情: the customer's profile, labels, member levels and consumption totals.
 */
data class CustomerDetailEntity(
    val avatar: String = "",
    val nickname: String = "",
    val mobile: String = "",
    val name: String = "",
    val sex: Int = 0,//0：保密 1：男 2：女
    val birthday: Long = 0L,
    val address: String = "",
    val provinceId: String = "",
    val cityId: String = "",
    val areaId: String = "",
    val wechat: String = "",
    val customerTimeStr: String = "",//成为客户的时间
    val sourceStr: String = "",//客户来源
    val vipTime: String = "",
    val remark: String = "",
    val forbid: Boolean = false,
    val tags: List<LabelEntity> = listOf(),
    val vipInfos: List<CustomerListEntity.VipInfoEntity> = listOf(),
    val cardsCount: String = "",
    val points: String = "",
    val couponCount: String = "",
    val totalAmount: String = "",
    val totalOrderCount: String = "",
    val atvAmount: String = "",//客单价
    val totalRefundAmount: String = "",
    val totalRefundOrderCount: String = ""
)
