package com.mibevo.tourism.seller.repository.entity

/**
 * 推客审核信息
 *
 * @property id id
 * @property nickName 昵称
 * @property mobile 手机号
 * @property avatar 头像 url
 * @property transactionAmountTotal 交易总额
 * @property orderTotal 总订单数
 * @property applyTime 申请时间
 * @property auditStatus 审核状态
 * @property auditMessage 审核信息
 * @property buyerId 买家id
 * @constructor Create empty Promoter audit entity
 */
data class PromoterAuditEntity(
    val id: String = "",
    val nickName: String = "",//昵称
    val mobile: String = "",//手机号
    val avatar: String = "",//头像 url
    val transactionAmountTotal: String = "",//交易总额
    val orderTotal: String = "",//总订单数
    val applyTime: Long = 0,//申请时间
    val auditStatus: String = "",//审核状态
    val auditMessage: String = "",//审核信息
    val buyerId: String = "",//买家id
)
