package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 常用问题 with its answer; use tells whether it is offered to buyers.
 */
@Parcelize
data class UsualQuestionEntity(
    val question: String = "",
    val answer: String = "",
    val use: Boolean = false,
    val id: String? = null
) : Parcelable
