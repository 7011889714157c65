package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A gift that can be given with a promotion; count is how many are given, at most skuStoreCount,
 * and checked marks it as chosen in the picker.
 */
@Parcelize
data class GiftInfoEntity(
    val id: String = "",
    val activityName: String = "",
    val spuImgUrl: String = "",
    val skuPriceStr: String = "",
    val skuStoreCount: Int = 0,
    val perLimitStr: String = "",
    val invalidReason: String = "",
    var count: Int = 1,
    var checked: Boolean = false
) : Parcelable
