package com.mibevo.tourism.seller.repository.entity

/**
 * 物流详情 of one parcel: its id, the delivery company and tracking number, and its track, latest
 * step first; [TransportTrackEntity] is one step of the track.
 */
class DeliveryDetailEntity(
    val id: String = "",
    val deliveryCompanyName: String = "",
    val trackingNo: String = "",
    val trackList: List<TransportTrackEntity> = listOf()
) {
    /**
     * One step of the track: what happened, and when.
     */
    data class TransportTrackEntity(
        val content: String = "",
        val time: String = ""
    )
}
