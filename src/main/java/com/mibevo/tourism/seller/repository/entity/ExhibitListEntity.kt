package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 描述：展品列表
 */
@Parcelize
data class ExhibitListEntity(
    val id: Long = 0,
    val name: String = "",
    var classificationName: String = "",
    val readNum: Int = 0,
    val miniProgramSweepCodeNum: Int = 0,
    val qrCodeSweepCodeNum: Int = 0,
    var showed: Boolean = true,
    val createTime: String = "",
    val firstImageUrl: String = "",
    val exhibitsCode: String = "",
    val audioTimeLong: String = "",
    val sort: Int,
    var status: Int? = null,
    var checked: Boolean = false // 是否选中
) : Parcelable
