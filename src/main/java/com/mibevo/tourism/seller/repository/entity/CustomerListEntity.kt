package com.mibevo.tourism.seller.repository.entity

/**
 * One customer of the customer list, with the member levels in vipInfos (vipType "1" member, "2"
 * yearly member).
 */
data class CustomerListEntity(
    val id: String = "",
    val buyerId: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val mobile: String = "",
    val forbid: Boolean = false,//是否禁止购买
    val totalAmount: String = "",//累计消费金额
    val points: String = "",//可用积分
    val tags: List<LabelEntity> = listOf(),
    val vipInfos: List<VipInfoEntity> = listOf()
) {
    data class VipInfoEntity(
        val vipType: String = "",
        val vipLevel: String = ""
    )
}
