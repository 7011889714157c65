/*
 * Binds a list of strings to item_choice_state rows, drawing the row at currentPosition in the
 * dark colour and every other row in the light one.
 */
package app.login

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R

/**
 * 文本选择适配器
 */
class ChoiceTextAdapter(var currentPosition: Int, data: MutableList<String>) :
    BaseListAdapter<String, BaseViewHolder>(R.layout.item_choice_state, data) {

    /**
     * The row's index comes from data.indexOf, so among equal strings only the first one's index
     * is compared with currentPosition.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvText, item)
            .setTextColorRes(
                R.id.tvText,
                if (data.indexOf(item) == currentPosition) R.color.color2A2A2A else R.color.colorB2B2B2
            )
    }

}
