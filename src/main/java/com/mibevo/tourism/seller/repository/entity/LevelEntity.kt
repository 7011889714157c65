package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推广员层级: level is its id, levelName what is shown.
 */
@Parcelize
data class LevelEntity(
    val level: String = "",
    val levelName: String = ""
) : Parcelable
