/*
 * Binds each GiftEntity to a gift list row: the entity's texts and image, three count labels
 * passed through applySpan, and buttons and colours chosen by status. The spans are built once per
 * adapter and shared by all rows.
 */
package app.gift

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import core.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.navigation.applySpan
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GiftEntity

class GiftAdapter : BaseListAdapter<GiftEntity, BaseViewHolder>(R.layout.item_gift_list_item, ArrayList()), AnimationModule {

    /**
     * Taps on these child views go to the adapter's child click listener. textSurplus is not among
     * them.
     */
    init {
        addChildClickViewIds(
            R.id.btnLookup,
            R.id.btnSend,
            R.id.textSending,
            R.id.textHasSent,
            R.id.deleteButton,
        )
    }
    /**
     * Colours are resolved once, from the application context, when the adapter is created.
     */
    private val accentSpan = ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.text_large_f55a5a))
    private val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.text_second_333333))
    private val boldSpan = StyleSpan(Typeface.BOLD)
    private val sizeSpan = AbsoluteSizeSpan(14, true)

    override fun convert(helper: BaseViewHolder, item: GiftEntity) {
        // The delete button's setGone flag is true exactly when invalidReason is empty.
        helper.setText(R.id.textTitle, item.activityName)
            .setText(R.id.textTime, item.activityTimeStr)
            .setText(R.id.textSpuName, item.spuName)
            .setImageUrl(R.id.imageGoods, item.spuImgUrl)
            .setText(R.id.textRule, item.specDesc)
            .setGone(R.id.deleteButton, item.invalidReason.isEmpty())
        // Each label is the count, a line break and a caption, and the count is passed to
        // applySpan once for each span. The sending and sent labels use accentSpan, while the
        // surplus label uses highlightSpan.
        helper.setText(R.id.textSending, "${item.sendingCount}\n赠送中".applySpan(accentSpan, item.sendingCount).applySpan(boldSpan, item.sendingCount).applySpan(sizeSpan, item.sendingCount))
            .setText(R.id.textHasSent, "${item.sentCount}\n已赠送".applySpan(accentSpan, item.sentCount).applySpan(boldSpan, item.sentCount).applySpan(sizeSpan, item.sentCount))
            .setText(R.id.textSurplus, "${item.skuStoreCount}\n剩余".applySpan(highlightSpan, item.skuStoreCount).applySpan(boldSpan, item.skuStoreCount).applySpan(sizeSpan, item.skuStoreCount))
        // Both branches set visibility and colour on every bind, because a recycled row may still
        // carry the other status. Status 2 shows btnLookup, hides btnSend and greys the texts.
        if (item.status == 2) {
            helper.setGone(R.id.btnLookup, false)
                .setGone(R.id.btnSend, true)
            helper.setTextColorRes(R.id.textTitle, R.color.text_secondary_999999)
                .setTextColorRes(R.id.textSpuName, R.color.text_secondary_999999)
        } else {
            helper.setGone(R.id.btnLookup, true)
                .setGone(R.id.btnSend,false)
            helper.setTextColorRes(R.id.textTitle, R.color.text_main_333333)
                .setTextColorRes(R.id.textSpuName, R.color.text_main_333333)
        }
    }
}
