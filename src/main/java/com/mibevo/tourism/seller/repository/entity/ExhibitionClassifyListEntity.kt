/*
 * Models an exhibition classification with its exhibition count and checked flag; unlike the
 * exhibit variant, it is not Parcelable.
 */
package com.mibevo.tourism.seller.repository.entity

data class ExhibitionClassifyListEntity(
    val createTime: String = "",
    val exhibitionNum: Int = 0,
    val id: String = "",
    var name: String = "",
    var checked: Boolean = false // 是否选中
)
