/*
 * Holds one after-sale (refund) record as flat strings plus an action list and a validity period,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share one fixed field order, with the action list stored as a count
 * followed by each element, so the two must always change together. getValidTime chooses between
 * server-supplied text and a range built from startTime and endTime.
 * detailEntityTransToAfterSaleEntity builds a fresh record from an AfterSaleDetailEntity.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.mibevo.tourism.seller.R
import core.AppContextHolder
import app.navigation.DateFormatter
import kotlinx.parcelize.parcelableCreator

/**
 * 售后单
 */
data class AfterSaleEntity(
    var refundSn: String = "",

    var orderSn: String = "",

    var status: String = "",

    var statusStr: String = "",

    var createTime: String = "",

    var refundAmountStr: String = "",

    var refundGoodsNum: String = "",

    var goodsRefundTypeStr: String = "",

    val goodsName: String = "",

    val goodsImageUrl: String = "",

    val goodsSpecDesc: String = "",

    val goodsNum: String = "",

    val goodsPriceStr: String = "",

    var actions: List<RawOrderEntity.ActionArrayEntity> = ArrayList(),

    var exchangeRateStr: String = "",

    var exchangeAmountStr: String = "",

    var returnAddress: String = "",

    var returnMobile: String = "",

    var returnReceiver: String = "",

    var refundGoodsExist: String = "",

    var buyerId: String = "",

    var buyerName: String = "",

    var buyerAvatar: String = "",

    var sendStatusStr: String = "",

    var validTimeStr: String = "",

    /**
     * 有效期类型，为2时有效期由开始时间{@link #startTime}和结束时间{@link #endTime}拼接
     */
    val periodType: Int = -1,

    val startTime: Long = 0L,

    val endTime: Long = 0L
) : Parcelable {

    /**
     * Returns a new default instance filled from e, and never reads the receiver's own fields. The
     * val fields and refundGoodsExist, sendStatusStr and validTimeStr are not set, so they keep
     * their defaults. Because periodType stays -1 and validTimeStr stays empty, getValidTime on
     * the result returns an empty string.
     */
    fun detailEntityTransToAfterSaleEntity(e: AfterSaleDetailEntity): AfterSaleEntity {
        val entity = AfterSaleEntity()
        entity.refundSn = e.refundSn
        entity.orderSn = e.orderSn
        entity.status = e.status
        entity.statusStr = e.statusStr
        entity.createTime = e.createTime
        entity.refundAmountStr = e.refundAmountStr
        entity.refundGoodsNum = e.refundGoodsNum
        entity.goodsRefundTypeStr = e.refundTypeStr
        // Only the list reference is assigned, so the new entity and e share the same list object.
        entity.actions = e.actions
        entity.exchangeRateStr = e.exchangeRateStr
        entity.exchangeAmountStr = e.exchangeAmountStr
        entity.returnAddress = e.returnAddress
        entity.returnMobile = e.returnMobile
        entity.returnReceiver = e.returnReceiver
        entity.buyerId = e.buyerMobile
        entity.buyerName = e.buyerName
        entity.buyerAvatar = e.buyerAvatar
        return entity
    }

    /**
     * 有效期文本，开始结束时间为时间戳
     */
    fun getValidTime(): String {
        // With periodType 2 the result is the localized label, the formatted start, " - ", then
        // the formatted end. Any other value, including the default -1, returns validTimeStr
        // unchanged.
        return if (periodType == 2) {
            //指定开始日期、结束日期有效
            "${AppContextHolder.context.getString(R.string.name_valid)}${
                DateFormatter.formatDate(
                    startTime,
                    true
                )
            } - ${DateFormatter.formatDate(endTime, true)}"
        } else {
            validTimeStr
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read onto the wrong field. Each readString()!! throws
     * NullPointerException if the parcel holds a null string there.
     */
    class Creator : Parcelable.Creator<AfterSaleEntity> {
        override fun createFromParcel(parcel: Parcel): AfterSaleEntity {
            val refundSn = parcel.readString()!!
            val orderSn = parcel.readString()!!
            val status = parcel.readString()!!
            val statusStr = parcel.readString()!!
            val createTime = parcel.readString()!!
            val refundAmountStr = parcel.readString()!!
            val refundGoodsNum = parcel.readString()!!
            val goodsRefundTypeStr = parcel.readString()!!
            val goodsName = parcel.readString()!!
            val goodsImageUrl = parcel.readString()!!
            val goodsSpecDesc = parcel.readString()!!
            val goodsNum = parcel.readString()!!
            val goodsPriceStr = parcel.readString()!!

            // Reads the count prefix that writeToParcel emits before the actions. A count of zero
            // gives an empty list and skips the loop. With two actions it reads 2, then two
            // element records, then exchangeRateStr.
            val actionArraySize = parcel.readInt()
            val actionArrayList = ArrayList<RawOrderEntity.ActionArrayEntity>(actionArraySize)
            for (i in 0 until actionArraySize) {
                // parcelableCreator from kotlinx.parcelize resolves the element type's creator.
                // Each element must be read with the same layout its own writeToParcel produced.
                actionArrayList.add(parcelableCreator<RawOrderEntity.ActionArrayEntity>().createFromParcel(parcel))
            }

            val exchangeRateStr = parcel.readString()!!
            val exchangeAmountStr = parcel.readString()!!
            val returnAddress = parcel.readString()!!
            val returnMobile = parcel.readString()!!
            val returnReceiver = parcel.readString()!!
            val refundGoodsExist = parcel.readString()!!
            val buyerId = parcel.readString()!!
            val buyerName = parcel.readString()!!
            val buyerAvatar = parcel.readString()!!
            val sendStatusStr = parcel.readString()!!
            val validTimeStr = parcel.readString()!!
            val periodType = parcel.readInt()
            val startTime = parcel.readLong()
            val endTime = parcel.readLong()

            // The arguments are positional and follow the constructor's declaration order, which
            // here is also the read order.
            return AfterSaleEntity(
                refundSn,
                orderSn,
                status,
                statusStr,
                createTime,
                refundAmountStr,
                refundGoodsNum,
                goodsRefundTypeStr,
                goodsName,
                goodsImageUrl,
                goodsSpecDesc,
                goodsNum,
                goodsPriceStr,
                actionArrayList,
                exchangeRateStr,
                exchangeAmountStr,
                returnAddress,
                returnMobile,
                returnReceiver,
                refundGoodsExist,
                buyerId,
                buyerName,
                buyerAvatar,
                sendStatusStr,
                validTimeStr,
                periodType,
                startTime,
                endTime
            )
        }

        override fun newArray(size: Int): Array<AfterSaleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfterSaleEntity> = Creator()
    }

    /**
     * Zero declares that the written data carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundSn)
        parcel.writeString(orderSn)
        parcel.writeString(status)
        parcel.writeString(statusStr)
        parcel.writeString(createTime)
        parcel.writeString(refundAmountStr)
        parcel.writeString(refundGoodsNum)
        parcel.writeString(goodsRefundTypeStr)
        parcel.writeString(goodsName)
        parcel.writeString(goodsImageUrl)
        parcel.writeString(goodsSpecDesc)
        parcel.writeString(goodsNum)
        parcel.writeString(goodsPriceStr)

        // The size is written before the elements so the reader knows how many action records
        // follow.
        parcel.writeInt(actions.size)
        actions.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(exchangeRateStr)
        parcel.writeString(exchangeAmountStr)
        parcel.writeString(returnAddress)
        parcel.writeString(returnMobile)
        parcel.writeString(returnReceiver)
        parcel.writeString(refundGoodsExist)
        parcel.writeString(buyerId)
        parcel.writeString(buyerName)
        parcel.writeString(buyerAvatar)
        parcel.writeString(sendStatusStr)
        parcel.writeString(validTimeStr)
        // The validity fields are written last as int, long and long, matching the readInt and
        // readLong calls at the end of createFromParcel.
        parcel.writeInt(periodType)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

}
