/*
 * Carries the goods fields sent in a one-to-one chat and makes them Parcelable. The five strings
 * are written and read field by field in one fixed order.
 */
package app.goods.select

import android.os.Parcel
import android.os.Parcelable

/**
 * GoodsForSendEntity
 *
 * Designed for: 用于单聊页面发送的商品信息数据封装
 */
data class GoodsForSendEntity(
    val vendorSpuId: String = "",
    val vendorSkuId: String = "",
    val goodsName: String = "",
    val imageUrl: String = "",
    val priceStr: String = ""
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes; a null string comes back as an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vendorSpuId)
        parcel.writeString(vendorSkuId)
        parcel.writeString(goodsName)
        parcel.writeString(imageUrl)
        parcel.writeString(priceStr)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable looks up the creator through the static CREATOR field, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<GoodsForSendEntity> {
        override fun createFromParcel(parcel: Parcel): GoodsForSendEntity = GoodsForSendEntity(parcel)

        override fun newArray(size: Int): Array<GoodsForSendEntity?> = arrayOfNulls(size)
    }
}
