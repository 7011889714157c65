/*
 * Binds tourist entries to verify_tourist_item rows: the name as plain text, and the ID number and
 * mobile behind labels tinted with the primary color.
 */
package verify

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.TouristEntity

class TouristAdapter : BaseListAdapter<TouristEntity, BaseViewHolder>(layoutResId = R.layout.verify_tourist_item, data = ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: TouristEntity) {
        holder.setText(R.id.tourist_name, item.name)
            .setText(R.id.tourist_id_number, SpannableString("证件号 ${item.idNumber}").apply {
                // The span ends at 3, the length of the three-character ID label, so only the
                // label is colored and the number keeps the default color.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.primary)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .setText(R.id.tourist_mobile, SpannableString("电    话 ${item.mobile}").apply {
                // Here the end is 6 because the label is one character, four spaces and one more
                // character, so the span stops just before the separating space.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.primary)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
    }
}
