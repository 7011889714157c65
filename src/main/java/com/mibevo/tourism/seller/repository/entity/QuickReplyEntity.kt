/*
 * Carries a quick reply's id and content, and lets Android pass it between components through a
 * Parcel.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class QuickReplyEntity(val id: String? = null,
                                val content: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickReplyEntity> {
            override fun createFromParcel(parcel: Parcel): QuickReplyEntity {
                // Reads in the same order writeToParcel wrote, id first and then content, because
                // changing either side would swap the fields.
                return QuickReplyEntity(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<QuickReplyEntity?> = arrayOfNulls(size)
        }
    }
}
