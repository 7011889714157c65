/*
 * Message setting record; only the open flag can change after construction.
 */
package com.mibevo.tourism.seller.repository.entity

data class MsgSettingEntity(
    val title: String="",
    val subTitle: String="",
    val type: String="",
    var open: Boolean=false
)
