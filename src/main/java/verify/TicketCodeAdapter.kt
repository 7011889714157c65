/*
 * Lists ticket codes as plain text rows created in code instead of from a layout.
 * onCreateDefViewHolder returns a padded TextView as the row root, and convert casts itemView back
 * to TextView to show each code after the ticket-code label.
 */
package verify

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.TicketListEntity

class TicketCodeAdapter(data: List<TicketListEntity>) :
    BaseListAdapter<TicketListEntity, BaseViewHolder>(layoutResId = 0, data = data.toMutableList()) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TicketListEntity) {
        val textView: TextView = holder.itemView as TextView
        // The label is joined into the string directly, which is the case the SetTextI18n
        // suppression covers.
        textView.text = "券码：${item.code}"
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // No layoutParams are set, so the row's size is left to the RecyclerView when the view is
        // attached; padding is 10dp left and right and 8dp top and bottom, converted to pixels and
        // truncated, so at density 3.0 that is 30px and 24px.
        val textView = TextView(context).apply {
            textSize = 14f
            setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.textColor))

            setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10f,
                AppContextHolder.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    AppContextHolder.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    AppContextHolder.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    AppContextHolder.context.resources.displayMetrics).toInt())
        }

        return BaseViewHolder(textView)
    }
}
