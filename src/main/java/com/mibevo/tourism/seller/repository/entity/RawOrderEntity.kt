/*
 * Holds one seller order as decoded from the backend, almost entirely as strings with empty
 * defaults, and turns selected fields into labelled Spannable lines for display. Nested entity
 * types carry the order's goods, actions, price changes, discounts, pickup, ticket, presale and
 * group-buy details. Each Spannable getter builds a fresh SpannableString on every read. It joins
 * a fixed label with a field value and tints only the label with R.color.color_banma_gray,
 * resolved through AppContextHolder, so the holder must already have a context before any getter
 * is read. Time getters first parse the raw string with toLongOrDefault and then pass the number
 * to DateFormatter.formatTime.
 */
package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import kotlinx.parcelize.Parcelize
import core.AppContextHolder
import app.navigation.DateFormatter
import app.navigation.toLongOrDefault

/**
 * Every constructor parameter has a default, so a key missing from the source data leaves an empty
 * string, false, an empty list or a default nested entity instead of failing.
 * receiverDetailAddress is the only nullable field, and customerSource defaults to 1. The
 * generated equals, hashCode and copy cover only these constructor properties, not the Spannable
 * getters below. copy is shallow and reuses the same MutableList instances, so mutating a list on
 * a copy also changes the original.
 */
@Keep
@Stable
data class RawOrderEntity(
    val orderSn: String = "",//订单编号
    val status: String = "",//状态值
    val groupStatus: String = "",//状态分组
    val statusStr: String = "",//状态文字描述
    val statusExplain: String = "",//状态文字描述说明
    val refundStatus: String = "",//售后状态值
    val refundStatusStr: String = "",//状态文字描述
    val latestDeliveryInfo: String = "",//物流信息
    val latestDeliveryTime: String = "",//物流时间
    val deliveryTypeStr: String = "",
    val buyerMemo: String = "",//买家留言
    val buyerId: String = "",
    val buyerName: String = "",
    val buyerAvatar: String = "",
    val receiverMobile: String = "",
    val receiverName: String = "",
    val receiverAddress: String = "",
    val canModifyReceiver: Boolean = false,// 是否可修改地址
    val hasModifiedAddress: Boolean = false,// 是否已修改地址
    val createTime: String = "",//创建时间
    val pickupAddressName: String = "",//自提点名称
    val pickupAddressInfo: String = "",//自提点地址
    val type: String = "",//订单类型
    val amount: String = "",//总金额
    val payAmount: String = "",//实付金额
    val payAmountStr: String = "",//实付金额文字描述
    val shippingFee: String = "",//运费
    val shippingFeeStr: String = "",//运费文字描述
    val goodsPayAmount: String = "",//商品实际支付
    val goodsPayAmountStr: String = "",//商品实际支付文字描述
    val goodsAmount: String = "",//商品总额
    val goodsAmountStr: String = "",//商品总额文字描述
    val vendorDiscountStr: String = "",//商家优惠总额
    val vendorDiscount: String = "",//商家优惠总额
    val sellerMemo: String = "",//卖家备注
    val orderTag: String = "",//订单标签
    val goodsCount: String = "",
    val actions: MutableList<ActionArrayEntity> = arrayListOf(),
    val goodsList: MutableList<GoodsListEntity> = arrayListOf(),
    val typeSource: String = "",
    val payName: String = "",
    val idNumber: String = "",
    val portraitUrl: String = "",
    val emblemUrl: String = "",
    val currencyName: String = "",//汇率转换币种名称
    val currencySymbol: String = "",//汇率转换币种符号
    val currencyExchangeRateStr: String = "",//汇率转换汇率
    val currencyDistributionProfitStr: String = "",//汇率转换分销利润
    val currencyPayAmountStr: String = "",//汇率转换实付金额
    val distributionProfitStr: String = "",//分销利润文字描述
    val payWay: String = "",//支付方式文字描述
    val payTime: String = "",//支付时间
    val paymentType: String = "",//核销支付方式
    val paymentTime: String = "",//核销支付时间
    val shippingTime: String = "",//发货时间
    val finishTime: String = "",//完成时间
    val changePriceList: List<PriceChangeEntity> = listOf(),//改价记录列表
    val vendorDiscountDetailList: List<DiscountEntity> = listOf(),//优惠详情列表
    val goodsLabel: String = "",
    val pickupCode: String = "",//提货码
    val pickupPersonName: String = "",//提货人
    val pickupTimeStr: String = "",//提货时间
    val pickupPersonContact: String = "",//提货人联系电话
    val pickupAddressContact: String = "",//自提点联系电话
    val shippingFeeDiscountList: MutableList<ShippingFeeDiscountListEntity> = arrayListOf(),
    val orderType: String = "",//订单类型
    val deliveryTime: String = "",//配送时间
    val preSaleStateList: List<PreSellStateEntity> = listOf(),//预售信息
    val pickup: PickUpEntity = PickUpEntity(),//提货信息
    val ticket: TicketEntity = TicketEntity(),
    val tips: String = "",//提示
    val codeList: MutableList<TicketListEntity> = arrayListOf(),//核销码列表
    val touristList: MutableList<TouristEntity> = arrayListOf(),//游客列表
    val provinceId: String = "",//省id
    val cityId: String = "",//市id
    val areaId: String = "",//区id
    val receiverArea: String = "",//地区名
    val receiverDetailAddress: String? = "",//详细地址
    val activity: ActivityEntity = ActivityEntity(),//团购信息
    val customerSource: Int = 1,//客户来源
    val supplierName: String = "",//供货商名称
    val supplierId: String = ""//供货商id
) {
    // An order counts as presale exactly when the server sent at least one presale state entry;
    // the status values inside those entries are not consulted.
    fun isPresell(): Boolean {
        return preSaleStateList.isNotEmpty()
    }

    // The span end 5 matches the label length of four characters plus the full-width colon. For
    // orderSn "123" only indices 0 to 4 turn grey, while "123" keeps the default text color.
    @Stable
    val orderSnStr: Spannable
        get() = SpannableString("订单编号：$orderSn").apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the grey from spreading to characters inserted at
            // either edge of the label if the text is edited later.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // Shows the order-level payWay text; verifyPayWayStr uses the same label but reads paymentType
    // instead.
    @Stable
    val payWayStr: Spannable
        get() = SpannableString("支付方式：$payWay").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // createTime is held as a numeric string and parsed with toLongOrDefault before formatting.
    // Empty or non-numeric text therefore formats whatever fallback that helper returns instead of
    // throwing.
    @Stable
    val createTimeStr: Spannable
        get() = SpannableString(
            "创建时间：${
                DateFormatter.formatTime(
                    createTime.toLongOrDefault()
                )
            }"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // Same layout as createTimeStr but formats payTime; the label is again five characters, so the
    // span range 0 to 5 is unchanged.
    @Stable
    val payTimeStr: Spannable
        get() = SpannableString(
            "付款时间：${
                DateFormatter.formatTime(
                    payTime.toLongOrDefault()
                )
            }"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // The value shown under this label comes from finishTime, the same source finishTimeStr reads,
    // so both lines display the same instant.
    @Stable
    val pickUpTimeStr: Spannable
        get() = SpannableString(
            "提货时间：${
                DateFormatter.formatTime(
                    finishTime.toLongOrDefault()
                )
            }"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // Formats finishTime under its own five-character label and tints the same 0 to 5 range as the
    // other time lines.
    @Stable
    val finishTimeStr: Spannable
        get() = SpannableString(
            "完成时间：${
                DateFormatter.formatTime(
                    finishTime.toLongOrDefault()
                )
            }"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ),
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // Formats shippingTime; an empty shippingTime follows the same toLongOrDefault fallback path
    // as the other time getters.
    @Stable
    val shippingTimeStr: Spannable
        get() = SpannableString(
            "发货时间：${
                DateFormatter.formatTime(
                    shippingTime.toLongOrDefault()
                )
            }"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // Shows the payment method recorded at verification, read from paymentType. It pairs with
    // verifyPayTimeStr, which formats paymentTime in place of payTime.
    @Stable
    val verifyPayWayStr: Spannable
        get() = SpannableString("支付方式：$paymentType").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    @Stable
    val verifyPayTimeStr: Spannable
        get() = SpannableString(
            "付款时间：${
                DateFormatter.formatTime(
                    paymentTime.toLongOrDefault()
                )
            }"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // This label is three characters plus the colon, so the span ends at 4. The four spaces after
    // the colon fall outside the span and stay uncolored, with the supplier name following them.
    @Stable
    val supplierNameStr: Spannable
        get() = SpannableString("供货商：    $supplierName").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // The label mixes three Chinese characters, the two Latin letters "id" and the colon, six
    // characters in all, which is why the span ends at 6 rather than 5.
    @Stable
    val supplierIdStr: Spannable
        get() = SpannableString("供货商id：$supplierId").apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        AppContextHolder.getContext(),
                        R.color.color_banma_gray
                    )
                ),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // The only nested type here made Parcelable through @Parcelize, so action entries can travel
    // in a Bundle or Intent; the other nested types are plain data classes.
    @Parcelize
    @Stable
    data class ActionArrayEntity(val id: String = "", val name: String = "", val type: String = "") :
        Parcelable

    // Entries of shippingFeeDiscountList are display-only text triples with no amounts parsed
    // here.
    @Stable
    data class ShippingFeeDiscountListEntity(
        val type: String = "",
        val name: String = "",
        val content: String = ""
    )

    // One entry of changePriceList: all values arrive preformatted as strings, including
    // createTime, which nothing in this class parses.
    @Keep
    @Stable
    data class PriceChangeEntity(
        val createTime: String = "",//创建时间
        val priceStr: String = "",//金额文字描述
        val shippingFeeStr: String = "",//配送费文字描述
        val memo: String = ""//备注
    )

    @Keep
    @Stable
    data class DiscountEntity(
        val title: String = "",//标题
        val content: String = ""//内容
    )

    // Default value of the order's pickup field, so an order without pickup data still has a
    // non-null PickUpEntity whose fields are all empty.
    @Keep
    @Stable
    data class PickUpEntity(
        val code: String = "",//提货码
        val address: String = "",//提货点地址
        val time: String = "",//备货时间
        val personName: String = "",//自提人名字
        val personContact: String = ""//自提人联系人
    )

    // Carries its own codeList and touristList, separate from the order-level lists of the same
    // names; nothing in this class copies or links one to the other.
    @Keep
    @Stable
    data class TicketEntity(
        val personName: String = "",//使用人姓名
        val personContact: String = "",//使用人联系方式
        val expiredFlag: Boolean = false,//是否过期
        val codeList: MutableList<TicketListEntity> = arrayListOf(),//核销码
        val touristList: MutableList<TouristEntity> = arrayListOf()//游客列表
    )

    @Keep
    @Stable
    data class PreSellStateEntity(
        val title: String = "",
        val price: String = "",
        val status: String = "",
        val tips: String = ""
    )

    // Unlike the order's string times, startTime and endTime are already Long values, so they go
    // straight to DateFormatter without parsing. Both default to 0L when no activity data is
    // present.
    @Keep
    @Stable
    data class ActivityEntity(
        val id: String = "",//活动id
        val code: String = "",
        val status: String = "",
        val applyInfo: MutableList<LeaveMsgTemplateEntity.LeaveMsgEntity> = arrayListOf(),
        val startTime: Long = 0L,
        val endTime: Long = 0L
    ) {
        @Stable
        fun getActivityTime(): String {
            // Produces "start - end", formatting both ends with formatDate and the same true flag;
            // the 0L defaults are formatted like any other value rather than being skipped.
            return "${DateFormatter.formatDate(startTime, true)} - ${
                DateFormatter.formatDate(
                    endTime,
                    true
                )
            }"
        }
    }

    // One goods line of the order. price and num stay strings, and periodType decides whether
    // getValidTime builds the validity text locally or passes the server text through.
    @Keep
    @Stable
    data class GoodsListEntity(
        val id: String = "",
        val vendorSpuId: String = "",
        val vendorSkuId: String = "",
        val name: String = "",
        val price: String = "",
        val priceStr: String = "",
        val num: String = "",
        val specs: List<SpecEntity> = listOf(),
        val imageUrl: String = "",
        val statusStr: String = "",
        val canRefund: Boolean = false,
        val showRefund: Boolean = false,
        val hasRefundRecord: Boolean = false,
        val refundStatus: String = "",
        val sendStatusStr: String = "",
        val refundSn: String = "",
        val specDesc: String = "",
        val tag: String = "",
        val leaveMessageList: List<LeaveMsgTemplateEntity.LeaveMsgEntity> = listOf(),//留言信息模版
        val noRefundReason: String = "",
        val orderGoodsType: String = "",
        val validTimeStr: String = "",
        val periodType: Int = -1,
        val startTime: Long = 0L,
        val endTime: Long = 0L
    ) {
        @Stable
        fun getValidTime(): String {
            // When periodType is 2 the text is built locally: the validity_days string resource,
            // then startTime and endTime formatted with formatShortDate and joined by " - ".
            return if (periodType == 2) {
                "${AppContextHolder.getContext().getString(R.string.validity_days)}${
                    DateFormatter.formatShortDate(
                        startTime,
                        true
                    )
                } - ${DateFormatter.formatShortDate(endTime, true)}"
            } else {
                // Any other periodType, including the default -1, returns the server-supplied
                // validTimeStr unchanged, which may be empty.
                validTimeStr
            }
        }
    }


    // A single spec name and value pair as listed in GoodsListEntity.specs; unlike most types here
    // it has no @Keep annotation.
    @Stable
    data class SpecEntity(
        val specName: String = "",
        val specValue: String = ""
    )
}
