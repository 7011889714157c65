/*
 * Carries a vendor's verification details as seven strings that Android components can pass
 * through a Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back by position in that same order, so the two must change together.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商户认证信息
 * @param vendorId 商户id
 * @param identificationType 认证类型
 * @param currencyCode 货币简码
 * @param currencyName 货币名称
 * @param name 姓名
 * @param idNumber 证件号码
 * @param identificationStatus 资质验证状态
 */
data class VendorAuthInfoEntity(
    val vendorId: String = "",
    val identificationType: String = "",
    val currencyCode: String = "",
    val currencyName: String = "",
    val name: String = "",
    val idNumber: String = "",
    val identificationStatus: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vendorId)
        out.writeString(identificationType)
        out.writeString(currencyCode)
        out.writeString(currencyName)
        out.writeString(name)
        out.writeString(idNumber)
        out.writeString(identificationStatus)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorAuthInfoEntity> =
            object : Parcelable.Creator<VendorAuthInfoEntity> {
                // Each readString result is asserted non-null with !!, so a null string in the
                // parcel throws NullPointerException rather than falling back to the empty
                // default.
                override fun createFromParcel(parcel: Parcel) = VendorAuthInfoEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<VendorAuthInfoEntity>(size)
            }
    }
}
