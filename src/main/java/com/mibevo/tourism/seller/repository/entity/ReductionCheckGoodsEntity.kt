package com.mibevo.tourism.seller.repository.entity

/**
 * The goods check before a promotion is saved: messageTips names the conflicts (empty when there
 * are none), spuIdList the goods in conflict; specMessageTips (the limited-time discount's check) names
 * the specs whose settings the seller should look at again.
 */
data class ReductionCheckGoodsEntity(
    val messageTips: String = "",
    val spuIdList: List<String> = listOf(),
    val specMessageTips: String = ""
)
