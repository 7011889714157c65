/*
 * Every field has a default: an empty string, false, an empty list or an empty nested object. An
 * instance can therefore be built from any subset of fields, and orderGoods and consultInfo are
 * never null. Amounts, counts and times are strings ready to show, not numbers. ConsultInfoEntity
 * carries its own refund type, amount, goods count, reason and return fields, apart from the
 * top-level ones, plus refuseReason and returnMemo. Actions reuse
 * RawOrderEntity.ActionArrayEntity.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * 售后详情: the after-sale order with its goods (orderGoods) and the latest negotiation
 * (consultInfo, shown when consultExist).
 */
data class AfterSaleDetailEntity(
    val refundSn: String = "",//售后编号
    val orderSn: String = "",//订单编号
    val status: String = "",
    val statusStr: String = "",
    val statusExplain: String = "",
    val createTime: String = "",
    val refundAmountStr: String = "",
    val refundGoodsNum: String = "",
    val refundTypeStr: String = "",
    val refundReason: String = "",
    val refundExplain: String = "",
    val goodsStatusStr: String = "",
    val shippingFeeStr: String = "",
    val actions: List<RawOrderEntity.ActionArrayEntity> = listOf(),
    val exchangeRateStr: String = "",
    val exchangeAmountStr: String = "",
    val returnAddress: String = "",
    val returnMobile: String = "",
    val returnReceiver: String = "",
    val returnExpressName: String = "",//退货物流公司
    val returnTrackNo: String = "",//退货物流单号
    val lastestLogisticStatus: String = "",
    val logisticsTime: String = "",
    val buyerMobile: String = "",
    val buyerName: String = "",
    val buyerAvatar: String = "",
    val specialHandle: Boolean = false,
    val validTime: String = "",
    val orderGoods: OrderGoodsEntity = OrderGoodsEntity(),
    val consultExist: Boolean = false,
    val consultInfo: ConsultInfoEntity = ConsultInfoEntity()
) {
    /**
     * Holds a single goods entry, not a list. Its price and quantity are strings as the entity
     * receives them.
     */
    data class OrderGoodsEntity(
        val name: String = "",
        val imageUrl: String = "",
        val priceStr: String = "",
        val num: String = "",
        val sendStatusStr: String = "",
        val goodsSpecDesc: String = ""
    )

    /**
     * 协商信息
     */
    data class ConsultInfoEntity(
        val refundType: String = "",
        val refundTypeStr: String = "",
        val refundAmountStr: String = "",
        val refundGoodsNum: String = "",
        val refundReason: String = "",
        val refundExplain: String = "",
        val refuseReason: String = "",
        val goodsStatusStr: String = "",
        val returnReceiver: String = "",
        val returnMobile: String = "",
        val returnAddress: String = "",
        val returnExpressName: String = "",
        val returnTrackNo: String = "",
        val returnMemo: String = ""
    )
}
