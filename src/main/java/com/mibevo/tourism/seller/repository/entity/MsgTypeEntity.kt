package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 消息类型 with its icon and unread count; marking the type read sets unReadNum to 0.
 */
@Parcelize
data class MsgTypeEntity(
    val type: Int = 0,
    val name: String = "",
    val icon: String = "",
    var unReadNum: Int = 0
) : Parcelable
