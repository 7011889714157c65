/*
 * Carries a return address and its two selection flags across Android Parcel boundaries.
 * writeToParcel and Creator.createFromParcel must keep the same field order, with the Booleans
 * stored as ints.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class RefundAddressEntity(
    val id: String = "",
    val name: String = "",
    val mobile: String = "",
    val area: String = "",
    val address: String = "",
    var default:Boolean = false,
    val landline: String = "",
    val provinceId: String = "",
    val cityId: String = "",
    val areaId: String = "",
    var check:Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(mobile)
        out.writeString(area)
        out.writeString(address)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (default) 1 else 0)
        out.writeString(landline)
        out.writeString(provinceId)
        out.writeString(cityId)
        out.writeString(areaId)
        out.writeInt(if (check) 1 else 0)
    }

    class Creator : Parcelable.Creator<RefundAddressEntity> {
        override fun createFromParcel(parcel: Parcel): RefundAddressEntity {
            // Reads values by position in constructor order, so any reordering here or in
            // writeToParcel shifts every later field; a null string read from the parcel throws at
            // its !!.
            return RefundAddressEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RefundAddressEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundAddressEntity> = Creator()
    }

}
