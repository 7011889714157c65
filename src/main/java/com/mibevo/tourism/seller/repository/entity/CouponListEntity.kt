/*
 * Holds one coupon's display data and makes it Parcelable with hand-written code. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back by position
 * in that same order. Any field added, removed or reordered must change in both places, or values
 * shift into the wrong parameters.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.solbebex.baselib.net.entity.IdEntity

data class CouponListEntity(
    val name: String = "",
    val timeTxt: String = "", //	使用时间显示文本
    val amountTxt: String = "", //	优惠券金额
    val thresholdTxt: String = "", //	门槛显示文本
    val useTypeTxt: String = "", //使用类型描述
    val status: Int = 0,  //优惠券状态 1.进行中 2.已结束 3.未开始
    val receivedCount: String = "", //领取数量
    val receivedBuyerCount: String = "",  // 已领取人数
    val usedCount: String = "", //使用数量
    val usedBuyerCount: String = "", //已使用人数
    var remainingCount: Int = -1,  //剩余可使用数量 -1 不限量
    var count: Int = 1,
    val publicClaimStatus: String = "", //	公共优惠券领取状态(INIT:初始化,PUBLISHED：发布,CANCEL:取消,OVER:领取结束)
    var checked: Boolean = false,  //子券是否勾选
    val shareFlag: Boolean = false, //是否可分享 true：是 false：否
    val message: String? = null,
) : IdEntity(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponListEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CouponListEntity> {
        /**
         * Arguments are passed by position, so each read must match the write sequence. The !! on
         * string reads throws if a null string was written; only message is read as nullable.
         */
        override fun createFromParcel(parcel: Parcel): CouponListEntity =
            CouponListEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                (parcel.readInt() != 0),
                (parcel.readInt() != 0),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CouponListEntity?> =
            arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(timeTxt)
        out.writeString(amountTxt)
        out.writeString(thresholdTxt)
        out.writeString(useTypeTxt)
        out.writeInt(status)
        out.writeString(receivedCount)
        out.writeString(receivedBuyerCount)
        out.writeString(usedCount)
        out.writeString(usedBuyerCount)
        out.writeInt(remainingCount)
        out.writeInt(count)
        out.writeString(publicClaimStatus)
        // Booleans are stored as 1 or 0, and the reader turns any nonzero value back into true.
        out.writeInt(if (checked) 1 else 0)
        out.writeInt(if (shareFlag) 1 else 0)
        out.writeString(message)
    }
}
