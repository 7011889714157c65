/*
 * Binds rights-card rows: type, name, time range and description. The description group is hidden
 * when the text is empty, and each item's check and operable flags are copied onto its check view.
 */
package app.buyer

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.widget.CheckedTextView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import java.util.ArrayList

class ZenvaRiaListAdapter : BaseListAdapter<ZenvaRiaListEntity, BaseViewHolder>(R.layout.item_list_rights_card, ArrayList()), AnimationModule {

    /**
     * Set by callers and returned unchanged by currentItemId; convert never reads or writes it.
     */
    var itemId: Long = 0

    fun currentItemId(): Long {
        return itemId
    }

    override fun convert(holder: BaseViewHolder, item: ZenvaRiaListEntity) {

        holder.setText(R.id.text_type, item.typeStr)
            .setText(R.id.text_name, item.name)
            .setText(R.id.text_duration, item.timeRange)
            .setText(R.id.text_info, item.rightsDesc)
            .setGone(R.id.info_group, item.rightsDesc.isEmpty())
            .getView<CheckedTextView>(R.id.tv_check).apply {
                isChecked = item.check
                isEnabled = item.operable
            }

    }

}
