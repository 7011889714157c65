/*
 * Lists logistics companies, ticking each row from its entity's check flag. A selection change
 * must update that flag and rebind the row to show up.
 */
package app.logistics

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyEntity

class LogisticsCompanyAdapter : BaseListAdapter<LogisticsCompanyEntity, BaseViewHolder>(R.layout.item_logistics_company) {
    override fun convert(holder: BaseViewHolder, item: LogisticsCompanyEntity) {
        holder.setText(R.id.tvCompanyName, item.name)
        holder.getView<CheckedTextView>(R.id.ctvLogisticsCompanyCheck).isChecked = item.check
    }
}
