/*
 * Models one row of the redemption list for data binding and for passing through a Parcel. The
 * init block keeps canAddCount and canReduceCount in step with the count and the selection.
 * writeToParcel and the Parcel constructor must keep the same field order. The two flags are not
 * computed at construction, so they keep their passed values until verifyTimes or checked first
 * changes.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

data class VerifyRightsListEntity constructor(
    /**核销项目Id*/
    val id: String = "",

    /**核销项目名称*/
    val name: String = "",

    /**
     * 套餐名称
     */
    val cardName: String = "",

    /**核销时段文字*/
    val timeRangeStr: CharSequence = "",

    /**剩余可核销次数*/
    val remainTimes: Int = 0,

    /**剩余可核销次数文字*/
    val remainTimesStr: CharSequence = "",

    /**核销次数，默认 1*/
    var verifyTimes: ObservableInt = ObservableInt(1),

    /**是否选中，默认 false*/
    var checked: ObservableBoolean = ObservableBoolean(),

    /**
     * 是否可增加次数
     * */
    val canAddCount: ObservableBoolean = ObservableBoolean(false),

    /**
     * 是否可减少次数
     * */
    val canReduceCount: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {

    /**
     * Callbacks attach only to the ObservableInt and ObservableBoolean held when the object is
     * built. A new object assigned later to verifyTimes or checked carries no callback.
     */
    init {

        verifyTimes.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    resetCountModifierStatus()
                }
            }
        )
        checked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                resetCountModifierStatus()
            }
        })
    }

    /**
     * For example, with checked true and remainTimes 3, a count of 3 gives add false and reduce
     * true, and a count of 1 gives add true and reduce false. When checked is false, both flags
     * are false.
     */
    fun resetCountModifierStatus() {
        canAddCount.set(checked.get() && verifyTimes.get() < remainTimes)
        canReduceCount.set(checked.get() && verifyTimes.get() > 1)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each !! throws if a read
     * returns null. Because the constructor runs init, the rebuilt observables get fresh
     * callbacks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readParcelable<ObservableInt>(VerifyRightsListEntity::class.java.classLoader)!!,
        parcel.readParcelable<ObservableBoolean>(VerifyRightsListEntity::class.java.classLoader)!!,
        parcel.readParcelable<ObservableBoolean>(VerifyRightsListEntity::class.java.classLoader)!!,
        parcel.readParcelable<ObservableBoolean>(VerifyRightsListEntity::class.java.classLoader)!!
    )

    /**
     * The observables are written as Parcelables, so the receiver gets new instances with the same
     * values, not shared ones.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cardName)
        TextUtils.writeToParcel(timeRangeStr, parcel, flags)
        parcel.writeInt(remainTimes)
        TextUtils.writeToParcel(remainTimesStr, parcel, flags)
        parcel.writeParcelable(verifyTimes, flags)
        parcel.writeParcelable(checked, flags)
        parcel.writeParcelable(canAddCount, flags)
        parcel.writeParcelable(canReduceCount, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field by that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<VerifyRightsListEntity> {
        override fun createFromParcel(parcel: Parcel): VerifyRightsListEntity {
            return VerifyRightsListEntity(parcel)
        }

        override fun newArray(size: Int): Array<VerifyRightsListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
