/*
 * Holds one ticket list row with a mutable checked flag and makes it Parcelable for passing
 * between Android components. The parcel constructor must read fields in the same order
 * writeToParcel writes them, so the two change together.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable
import util.formatTime

data class TicketListEntity(
    val id: String = "",

    var sort: String = "",
    val code: String = "",
    val operatorMobile: String = "",
    val operatorName: String = "",
    val validTimeStr: String = "",
    val status: String = "",
    val statusStr: String = "",
    val refundStatus: String = "",

    var checked: Boolean = false,
    val periodType: Int = -1,
    val startTime: Long = 0L,
    val endTime: Long = 0L
) :Parcelable{

    fun getValidTime():String{
        // periodType 2 builds the range from startTime and endTime through formatTime; any other
        // value, including the default -1, returns validTimeStr unchanged.
        return if (periodType==2){
            "${formatTime(startTime, true)} - ${formatTime(endTime, true)}"
        }else validTimeStr
    }

    /**
     * Reads are positional: nine strings, then checked, periodType, startTime, endTime; each !!
     * throws if a string came back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sort)
        parcel.writeString(code)
        parcel.writeString(operatorMobile)
        parcel.writeString(operatorName)
        parcel.writeString(validTimeStr)
        parcel.writeString(status)
        parcel.writeString(statusStr)
        parcel.writeString(refundStatus)
        // checked travels as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (checked)1 else 0)
        parcel.writeInt(periodType)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketListEntity> {
        override fun createFromParcel(parcel: Parcel): TicketListEntity {
            return TicketListEntity(parcel)
        }

        /**
         * Part of the Parcelable contract; slots start null.
         */
        override fun newArray(size: Int): Array<TicketListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
