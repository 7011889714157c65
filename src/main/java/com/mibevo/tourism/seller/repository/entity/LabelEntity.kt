package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 客户标签. checked and longPress are screen state of the label pickers, not server data.
 */
@Parcelize
data class LabelEntity(
    val id: String = "",
    val name: String = "",
    val num: String = "",//标签下的客户数
    val typeStr: String = "",
    var checked: Boolean = false,
    var longPress: Boolean = false
) : Parcelable
