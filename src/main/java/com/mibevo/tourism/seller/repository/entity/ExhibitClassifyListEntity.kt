/*
 * Models an exhibit classification with its exhibit count and a mutable checked flag.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed between screens.
 */
@Parcelize
data class ExhibitClassifyListEntity(
    val createTime: String = "",
    val exhibitsNum: Int = 0,
    val id: String = "",
    var name: String = "",
    var checked: Boolean = false // 是否选中
) : Parcelable
