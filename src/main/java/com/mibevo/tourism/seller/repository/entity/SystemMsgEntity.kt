package com.mibevo.tourism.seller.repository.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 系统通知: itemType 0 is shown with its picture, 1-4 as text. extraData, when present, names the
 * page a tap opens (code) and its key.
 */
data class SystemMsgEntity(
    override val itemType: Int = 0,
    val title: String = "",
    val content: String = "",
    val imageUrl: String = "",
    val time: String = "",
    val extraData: ExtraDataEntity? = null
) : MultiItemEntity {
    /**
     * code "orderDetail" opens order_sn, "refundDetail" refund_sn, "goodsEdit" vendor_spu_id and
     * "announcementDetail" announcement_url titled announcement_title.
     */
    data class ExtraDataEntity(
        val code: String = "",
        val order_sn: String = "",
        val refund_sn: String = "",
        val vendor_spu_id: String = "",
        val announcement_title: String = "",
        val announcement_url: String = ""
    )
}
