/*
 * Splits one raw order into rows for a multi-type list adapter, with an order-info row, goods rows
 * and an operate row each extending the sealed base. Every row copies the same order, receiver and
 * buyer fields from the raw entity, so any row can identify its order alone. Each subclass adds
 * only the fields its row shows and returns a fixed itemType.
 */
package com.mibevo.tourism.seller.repository.entity

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemTypeEntity

sealed class OrderItemEntity(entity: RawOrderEntity) : ItemTypeEntity {

    companion object {
        /**
         * These constants are the itemType values the adapter switches on, and each subclass
         * returns exactly one of them.
         */
        const val TYPE_ORDER_INFO = 0
        const val TYPE_GOODS = 1
        const val TYPE_OPERATE = 2
    }

    // vendor_order
    val orderSn = entity.orderSn
    val status = entity.status
    val type = entity.type
    val label = entity.goodsLabel

    // receiver
    val receiverName = entity.receiverName
    val receiverMobile = entity.receiverMobile
    val receiverAddress = entity.receiverAddress

    val orderType = entity.orderType
    val hasModifiedAddress = entity.hasModifiedAddress
    val pickupCode = entity.pickupCode

    // goods_list
    val goodsList = entity.goodsList

    val buyerId = entity.buyerId
    val buyerName = entity.buyerName
    val buyerAvatar = entity.buyerAvatar
    val customerSource = entity.customerSource

    /**
     * Starts at 0 and is a var so whoever builds the rows can assign it later; nothing in this
     * class changes it.
     */
    var realPosition: Int = 0

    abstract override val itemType: Int

    class InfoEntity(e: RawOrderEntity) : OrderItemEntity(e) {
        val createTime = e.createTime
        val orderTag = e.orderTag
        val statusStr = e.statusStr

        override val itemType = TYPE_ORDER_INFO
    }

    class OperateEntity(e: RawOrderEntity) : OrderItemEntity(e) {
        val goodsCount = e.goodsCount
        /**
         * These three are var, so the row can be updated in place without rebuilding it.
         */
        var payAmountStr = e.payAmountStr
        var sellerMemo = e.sellerMemo
        var actions = e.actions

        override val itemType = TYPE_OPERATE
    }

    class GoodsEntity(e: RawOrderEntity, goodEntity: RawOrderEntity.GoodsListEntity) :
        OrderItemEntity(e) {

        // goods
        val id = goodEntity.id
        val imageUrl = goodEntity.imageUrl
        val name = goodEntity.name
        var priceStr = goodEntity.priceStr
        val num = goodEntity.num
        // goods types "2", "3" and "6" show their validity time instead of the joined spec values
        val specDesc: String =
            if (goodEntity.orderGoodsType == "2" || goodEntity.orderGoodsType == "3" || goodEntity.orderGoodsType == "6") {
                // For example, type "3" gives getValidTime(), type "1" with spec values "Red" and
                // "L" gives "Red;L", and no specs give an empty string.
                goodEntity.getValidTime()
            } else {
                goodEntity.specs.joinToString(";") { it.specValue }
            }

        /**
         * Only goods type "1" is marked as navigable.
         */
        val canJump = goodEntity.orderGoodsType == "1"
        val statusStr = goodEntity.statusStr
        val canRefund = goodEntity.canRefund
        val showRefund = goodEntity.showRefund
        val hasRefundRecord = goodEntity.hasRefundRecord
        val sendStatusStr = goodEntity.sendStatusStr
        val refundSn = goodEntity.refundSn
        val vendorSpuId = goodEntity.vendorSpuId
        val vendorSkuId = goodEntity.vendorSkuId
        val tag = goodEntity.tag
        val leaveMsgList = goodEntity.leaveMessageList
        val noRefundReason = goodEntity.noRefundReason


        override val itemType = TYPE_GOODS
    }
}
