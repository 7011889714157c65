/*
 * Holds the province, city and area id lists a caller has picked and carries them between Android
 * components as a Parcelable. writeToParcel writes the three lists, and CREATOR reads them back in
 * the same order. getArrayForTransfer turns each list into one comma-joined string.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class AreaIdEntity(
    val provinceIdList: List<String> = listOf(),
    val cityIdList: List<String> = listOf(),
    val areaIdList: List<String> = listOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AreaIdEntity> {
            override fun createFromParcel(parcel: Parcel): AreaIdEntity {
                // The three reads must follow the same order as writeToParcel, or the province,
                // city and area lists come back swapped.
                return AreaIdEntity(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<AreaIdEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, provinces ["1","2"] and no cities or areas give ["1,2", "", ""].
     */
    fun getArrayForTransfer(): Array<String> {
        return arrayOf(
            provinceIdList.joinToString(","),
            cityIdList.joinToString(","),
            areaIdList.joinToString(",")
        )
    }

    /**
     * True only when all three lists are empty.
     */
    fun isEmpty() =
        provinceIdList.isEmpty() && cityIdList.isEmpty() && areaIdList.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(provinceIdList)
        out.writeStringList(cityIdList)
        out.writeStringList(areaIdList)
    }
}
