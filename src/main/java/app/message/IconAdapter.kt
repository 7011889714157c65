/*
 * Shows a grid of icons, where each Pair supplies a label string and a drawable resource id. The
 * rows are plain ImageViews built in code, so the layout id given to the base class is 0. convert
 * sizes each view to a seventh of the screen width and pads it by a quarter of that. The string
 * only chooses the background: empty gives transparent, anything else gives the label drawable.
 */
package app.message

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import app.navigation.ToastUtils

class IconAdapter(data: MutableList<Pair<String, Int>>) : BaseListAdapter<Pair<String, Int>, BaseViewHolder>(0, data) {

    /**
     * Computed once per adapter. For example, a 1080 px wide screen gives 154 px icons with 38 px
     * padding.
     */
    private val iconSize = ToastUtils.getScreenWidth() / 7

    override fun convert(holder: BaseViewHolder, item: Pair<String, Int>) {
        holder.run {
            (itemView as ImageView).run {
                // Assigning layoutParams back after editing makes the view request a layout with
                // the new size.
                layoutParams.also {
                    it.width = iconSize
                    it.height = iconSize
                }.also { layoutParams = it }
                (itemView as ImageView).setPadding(iconSize / 4, iconSize / 4, iconSize / 4, iconSize / 4)
                (itemView as ImageView).setImageResource(item.second)
                if (item.first.isEmpty()) {
                    (itemView as ImageView).setBackgroundColor(Color.TRANSPARENT)
                } else {
                    (itemView as ImageView).setBackgroundResource(R.drawable.bg_seller_message_read_label)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ImageView(context).apply {
            // This initial 12 dp padding is replaced in convert by the quarter-icon padding.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, AppContextHolder.getContext().resources.displayMetrics).toInt().let {
                setPadding(it, it, it, it)
            }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.run {
            BaseViewHolder(this)
        }
    }

    @JvmField
    var itemId: Long = 0L

    /**
     * Every position reports this same id, which starts at 0 and holds whatever the caller last
     * assigned.
     */
    override fun getItemId(position: Int): Long = itemId
}
