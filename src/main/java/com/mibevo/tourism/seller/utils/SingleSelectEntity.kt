package com.mibevo.tourism.seller.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 单个选择的实体类
 */
@Parcelize
data class SingleSelectEntity(
    val id: String = "",
    val title: String = "",
    val subTitle: String = "",
    var check: Boolean = false
) : Parcelable
