package com.mibevo.tourism.seller.repository.entity

/**
 * 物流详情 of one parcel. No caller reads a field of it yet; [TransportTrackEntity] is one step of
 * its track.
 */
class DeliveryDetailEntity {
    /**
     * One step of the track: what happened, and when.
     */
    data class TransportTrackEntity(
        val content: String = "",
        val time: String = ""
    )
}
