package com.mibevo.tourism.seller.repository.entity

/**
 * deliveryType holds its code as text, so compare it with "1", "2", "3", not integers.
 */
data class DeliveryTypeEntity(val deliveryType: String = "", //String	快递1  配送2  自提3
                              val deliveryTypeStr: String = "" //String	快递配送自提
)
