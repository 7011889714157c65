/*
 * Describes one group-buy activity for a product SKU and serializes it to a Parcel by hand.
 * writeToParcel writes twelve strings and then the two Long timestamps. CREATOR reads them back in
 * that same order into the constructor, so adding or reordering a field means changing both sides
 * identically.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

import app.navigation.DateFormatter

data class GroupListEntity(

    val id: String = "",

    val spuId: String = "",

    val activityName: String = "",

    val spuImgUrl: String = "",

    val spuName: String = "",

    val skuId: String = "",

    /**
     * 拼团价
     */
    val activityPrice: String = "",

    /**
     * 几人团
     */
    val groupSize: String = "",

    /**
     * 活动是否免审核 0为免审核
     */
    val invalidFlag: String = "",

    val activityProductId: String = "",

    /**
     * 是否有规格
     */
    val hasSpec: String = "",

    val prevUrl: String = "",

    /**
     * 拼团开始时间
     */
    val startTime: Long = 0,

    /**
     * 拼团结束时间
     */
    val endTime: Long = 0
) : Parcelable {

    /**
     * Formats startTime and endTime with DateFormatter, passing the same flag to each, and joins
     * the two results with " - ".
     */
    val activityTimeStr
        get() = DateFormatter.format(startTime, true) + " - " + DateFormatter.format(
            endTime,
            true
        )

    /**
     * Returns 0 because no special content is written, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(spuId)
        out.writeString(activityName)
        out.writeString(spuImgUrl)
        out.writeString(spuName)
        out.writeString(skuId)
        out.writeString(activityPrice)
        out.writeString(groupSize)
        out.writeString(invalidFlag)
        out.writeString(activityProductId)
        out.writeString(hasSpec)
        out.writeString(prevUrl)
        out.writeLong(startTime)
        out.writeLong(endTime)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<GroupListEntity> = object :
            Parcelable.Creator<GroupListEntity> {
            override fun createFromParcel(parcel: Parcel): GroupListEntity {
                // Arguments follow writeToParcel's order. The String fields are non-null, so each
                // readString is asserted with !! and throws if that slot holds null.
                return GroupListEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<GroupListEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
