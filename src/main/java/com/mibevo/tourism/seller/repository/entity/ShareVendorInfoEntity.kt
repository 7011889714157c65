/*
 * Holds a vendor's share settings (mini program ids and paths, QR codes, titles, links and
 * background color) and flattens them into an Android Parcel so they can be passed between
 * components. writeToParcel writes the fields in declaration order. The list is written as a count
 * followed by its ints, and booleans as 1 or 0. CREATOR reads the values back in exactly that
 * order, so adding, removing or reordering a field means changing both sides together.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享商家信息实体
 */
data class ShareVendorInfoEntity(
    val showItems: List<Int> = emptyList(),                         // 微商城页面展示项
    var vendorSpuId: String = "",
    val miniProgramId: String = "",
    val miniProgramPath: String = "",
    val miniProgramType: Int = 0,
    val miniProgramQrCode: String = "",                   // 小程序码
    val miniProgramQrCodeMemo: String = "",               // 小程序码备案号
    val miniProgramWithShareTicket: String = "",          // 携带ShareTicket小程序链接
    val vendorName: String = "",                          // 商家名字
    val vendorLogoUrl: String = "",                       // 商家头像
    var shareTitle: String = "",
    var shareImageUrl: String = "",
    val wapUrl: String = "",
    val shareInvitationCodeUrl: String = "",
    val shareTitleForMiniProgram: String = "",
    val miniProgramShareShow: Boolean = false,
    val showMiniProgramCode: Boolean = true,                 //是否生成微信二维码
    val h5QrCode: String = "",                              //H5二维码内容
    val shareBgColor: String = "#DAECFF",                    //分享背景色
) : Parcelable {

    /**
     * Returns 0 because none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many ints to consume; an empty list writes
        // only 0.
        out.writeInt(showItems.size)
        showItems.forEach { element ->
            out.writeInt(element)
        }
        out.writeString(vendorSpuId)
        out.writeString(miniProgramId)
        out.writeString(miniProgramPath)
        out.writeInt(miniProgramType)
        out.writeString(miniProgramQrCode)
        out.writeString(miniProgramQrCodeMemo)
        out.writeString(miniProgramWithShareTicket)
        out.writeString(vendorName)
        out.writeString(vendorLogoUrl)
        out.writeString(shareTitle)
        out.writeString(shareImageUrl)
        out.writeString(wapUrl)
        out.writeString(shareInvitationCodeUrl)
        out.writeString(shareTitleForMiniProgram)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (miniProgramShareShow) 1 else 0)
        out.writeInt(if (showMiniProgramCode) 1 else 0)
        out.writeString(h5QrCode)
        out.writeString(shareBgColor)
    }

    companion object CREATOR : Parcelable.Creator<ShareVendorInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ShareVendorInfoEntity {
            // 展示项：先读数量，再逐个读取
            val size = parcel.readInt()
            // The capacity is set to the count read back; a negative count makes ArrayList throw
            // here.
            val showItems = ArrayList<Int>(size)
            for (i in 0 until size) {
                showItems.add(parcel.readInt())
            }
            // The arguments are positional and match the write order one for one; each !! holds
            // because every written String property is non-nullable.
            return ShareVendorInfoEntity(
                showItems,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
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
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * This is the array factory Parcelable requires; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ShareVendorInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
