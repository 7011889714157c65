/*
 * Data-binding model for one SKU in a group-buy configuration. Fixed identifiers, tax rate and
 * supply price sit beside observable fields that the form binds to. Whenever price changes, a
 * callback registered in init recomputes taxTip from price and taxRate and colours the tax amount
 * and the taxed total red. The callback is attached to whichever price field the constructor
 * receives.
 */
package app.groupbuy

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import core.AppContextHolder
import app.navigation.applySpan
import app.navigation.multiplyDecimal
import util.parseDouble
import com.mibevo.tourism.seller.R

/**
 * 拼团配置
 * @property skuId String
 * @property type String
 * @property specName ObservableField<String>
 * @property price ObservableField<String>
 * @property supplyPrice String 供应价
 * @property originPrice ObservableField<String>
 * @property taxTip ObservableField<Spanned>
 * @property hasTax ObservableBoolean
 * @property priceHint ObservableBoolean
 */
data class GroupSkuItem(
    var skuId: String = "",//商品sku id
    val type: String = "",//商品类型
    val taxRate: String = "",//税率

    val specName: ObservableField<String> = ObservableField<String>(),
    /** 显示的具体价格 */
    val price: ObservableField<String> = ObservableField<String>(),

    val supplyPrice: String = "",//供应价
    val originPrice: ObservableField<String> = ObservableField<String>(),//原价

    val taxTip: ObservableField<Spanned> = ObservableField<Spanned>(),
    val hasTax: ObservableBoolean = ObservableBoolean(),
    val priceHint: ObservableBoolean = ObservableBoolean(false)

) {

    /**
     * Two separate span objects are needed because one span instance can mark only one range of a
     * Spannable; applying it a second time would move it off the first amount.
     */
    val taxSpan = ForegroundColorSpan(
        ContextCompat.getColor(AppContextHolder.context, R.color.red)
    )
    val hintSpan = ForegroundColorSpan(
        ContextCompat.getColor(AppContextHolder.context, R.color.red)
    )

    init {
        // 价格变化时刷新税费提示
        price.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // This runs only when price is later set to a value different from the current one, so
            // taxTip stays unset until then.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val taxStr =
                    multiplyDecimal(price.get(), taxRate)
                // The total is price times (1 + rate). For example, price "100" and taxRate "0.1"
                // give a tax of 10 and a total of 110, in the form multiplyDecimal produces.
                val taxPrice =
                    multiplyDecimal(
                        price.get(),
                        "${taxRate.parseDouble() + 1}"
                    )
                taxTip.set(
                    if (price.get().isNullOrEmpty()) {
                        SpannableString("该产品物流清关需要缴纳税费，请知悉！")
                    } else {
                        (
                            (
                                SpannableString("预估税费:${taxStr}元，实际价格:${taxPrice}元")).applySpan(
                                taxSpan,
                                taxStr,
                                true
                            )).applySpan(hintSpan, taxPrice, false
                        )
                    }
                )
            }
        })
    }

    /**
     * Replaces the generated toString, listing the same constructor properties under the name
     * GroupGoodsSkuEntity; the two spans are not included.
     */
    override fun toString(): String {
        return "GroupGoodsSkuEntity(skuId=$skuId, type=$type, taxRate=$taxRate, specName=$specName, price=$price, supplyPrice=$supplyPrice, originPrice=$originPrice, taxTip=$taxTip, hasTax=$hasTax, priceHint=$priceHint)"
    }


}
