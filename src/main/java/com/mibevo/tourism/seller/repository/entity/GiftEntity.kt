/*
 * Holds one gift activity's display and stock data, mostly as strings, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes every field in a fixed order, and
 * Creator rebuilds the object by reading the same types in that same order, so the two lists must
 * change together. activityTimeStr chooses between a range built from timestamps and the stored
 * activityTime text.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable
import app.navigation.formatTimestamp
import utils.stringToLong

data class GiftEntity(
    val id: String = "",
    val activityName: String = "",
    val activityTime: String = "",
    val spuImgUrl: String = "",
    val spuName: String = "",
    val specDesc: String = "",
    val invalidReason: String = "",
    val sendingCount: String = "",
    val sentCount: String = "",
    val skuStoreCount: String = "",
    val status: Int = 0,
    val vendorSpuId: String = "",
    val vendorSkuId: String = "",
    val skuPriceStr: String = "",
    val supportBuyDirectly: Boolean = false,
    val startTime: String = "",
    val endTime: String = "",
    val perLimit: String = "",
    val receiveTimeLimit: String = "",
    val periodType: Int = -1,
) : Parcelable {
    // For period type 0 the range is built from the start and end timestamps.
    val activityTimeStr: String
        get() = if (periodType == 0) {
            // Each bound goes through stringToLong, then formatTimestamp, and the two results are
            // joined with " - ", giving text of the form "<start> - <end>".
            formatTimestamp(stringToLong(startTime), true) + " - " + formatTimestamp(stringToLong(endTime), true)
        } else {
            // Any other periodType, including the default -1, uses activityTime as it stands.
            activityTime
        }

    override fun describeContents(): Int {
        // Returning 0 means the parcel carries no special contents such as file descriptors.
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(activityName)
        out.writeString(activityTime)
        out.writeString(spuImgUrl)
        out.writeString(spuName)
        out.writeString(specDesc)
        out.writeString(invalidReason)
        out.writeString(sendingCount)
        out.writeString(sentCount)
        out.writeString(skuStoreCount)
        out.writeInt(status)
        out.writeString(vendorSpuId)
        out.writeString(vendorSkuId)
        out.writeString(skuPriceStr)
        // The Boolean is stored as an Int, and createFromParcel maps any nonzero value back to
        // true.
        out.writeInt(if (supportBuyDirectly) 1 else 0)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(perLimit)
        out.writeString(receiveTimeLimit)
        out.writeInt(periodType)
    }

    class Creator : Parcelable.Creator<GiftEntity> {
        override fun createFromParcel(parcel: Parcel): GiftEntity {
            // Arguments are positional, so they must follow both the constructor order and the
            // write order. Otherwise later fields are read at the wrong offsets. Each !! throws if
            // a string slot reads back as null.
            return GiftEntity(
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
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        /**
         * The array's slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<GiftEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftEntity> = Creator()
    }
}
