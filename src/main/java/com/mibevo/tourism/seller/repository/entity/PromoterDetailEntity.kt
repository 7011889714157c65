package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推广员详情; it is also handed to the editor as the promoter to edit.
 */
@Parcelize
data class PromoterDetailEntity(
    val avatar: String = "",
    val nickName: String = "",
    val mobile: String = "",
    val level: LevelEntity = LevelEntity(),
    val joinTimeStr: String = "",
    val inviterMobile: String = ""//邀请人手机号
) : Parcelable {
    /**
     * One figure of the promoter's statistics; explain, when not empty, is shown behind an icon.
     */
    data class StatisticsInfoEntity(
        val title: String = "",
        val value: String = "",
        val explain: String = ""
    )
}
