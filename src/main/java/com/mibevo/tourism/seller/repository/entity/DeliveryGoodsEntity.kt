/*
 * Holds the receiver's contact details and address for one shipment, the quantity sent in that
 * shipment, and the goods in it.
 */
package com.mibevo.tourism.seller.repository.entity

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class DeliveryGoodsEntity(var receiverName: String = "", //String	收货人姓名
                               var receiverMobile: String = "", //String	收货人手机号
                               var receiverAddress: String = "", //String	收货人详细地址
                               var shippedNum: Int = 0, //Integer	这不是总的发货数量，本次发货数量
                               var goodsList: MutableList<GoodsEntity> = arrayListOf())
