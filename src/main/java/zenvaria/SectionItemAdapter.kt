/*
 * Renders SectionItem rows with views built in code rather than inflated: bold TextView headers,
 * and content rows made of a FrameLayout holding a title, an end-aligned value and a bottom
 * divider. onCreateDefViewHolder builds views by item type and convert fills them by child index,
 * so the order of addView calls must match the indices convert checks. Sizes go through the dp
 * extension, which uses the application context's display density.
 */
package zenvaria

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import app.navigation.ToastUtils

// 按应用上下文的屏幕密度把 dp 换算成像素
private val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        AppContextHolder.context.resources.displayMetrics
    )

class SectionItemAdapter : BaseItemAdapter<SectionItem, BaseViewHolder>(ArrayList()) {

    init {
        // 布局由 onCreateDefViewHolder 代码创建
        addItemType(SectionItem.TYPE_HEADER, -1)
        addItemType(SectionItem.TYPE_CONTENT, -2)
    }

    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        when (holder.itemViewType) {
            SectionItem.TYPE_HEADER -> {
                (holder.itemView as? TextView)?.setText(item.title)
            }
            SectionItem.TYPE_CONTENT -> {
                // pos 1 rounds the top corners, 3 the bottom corners and 4 all corners. Any other
                // value gets a plain white background.
                holder.itemView.setBackgroundResource(when (item.pos) {
                    1 -> R.drawable.rights_card_rounded_top_white_bg
                    3 -> R.drawable.common_white_bottom_rounded_bg
                    4 -> R.drawable.rights_card_all_rounded_white_bg
                    else -> R.color.white
                })
                (holder.itemView as? FrameLayout)?.children?.forEachIndexed { index, child ->
                    if (index == 0) {
                        (child as? TextView)?.setText(item.title)
                    }
                    if (index == 1) {
                        (child as? TextView)?.setText(item.content)
                    }
                    if (index == 2) {
                        // For items header, content, content, the first content row shows its
                        // divider because the next item is content. The last row hides it because
                        // getItemOrNull returns null past the end. A row followed by a header also
                        // hides it.
                        child.isVisible = getItemOrNull(holder.bindingAdapterPosition + 1)?.itemType == SectionItem.TYPE_CONTENT
                    }
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so headers span the full width and wrap
        // their height.
        return if (viewType == SectionItem.TYPE_HEADER) BaseViewHolder(TextView(context).apply {
            textSize = 16f
            setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.common_text_primary_color))
            setBackgroundResource(R.color.common_white_color)
            setPadding(16.dp.toInt(), 17.dp.toInt(), 0, 17.dp.toInt())
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = RecyclerView.LayoutParams(-1, -2)
        }) else BaseViewHolder(FrameLayout(context).apply {
            setPadding(16.dp.toInt(), 0, 16.dp.toInt(), 0)
            addView(TextView(context).apply {
                textSize = 14f
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.common_text_primary_color))
                setPadding(16.dp.toInt(), 17.dp.toInt(), 0, 17.dp.toInt())
            })
            addView(TextView(context).apply {
                gravity = Gravity.END
                textSize = 14f
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.common_text_primary_color))
                setPadding(0, 17.dp.toInt(), 16.dp.toInt(), 17.dp.toInt())
            }, FrameLayout.LayoutParams(-2, -2).apply {
                // The 120dp start margin keeps the value clear of the title. Wrap-content width
                // with END gravity pins the value to the right edge.
                marginStart = 120.dp.toInt()
                gravity = Gravity.END
            })
            // 文本分割线
            addView(View(context).apply {
                // The divider is 0.5dp tall and anchored to the bottom. Its width is the screen
                // width minus 64dp, which equals the 16dp row margin plus the 16dp padding on each
                // side.
                setBackgroundResource(R.color.common_line_color)
            }, FrameLayout.LayoutParams(ToastUtils.screenWidth - (16.dp * 4).toInt(), 0.5.dp.toInt()).apply {
                gravity = Gravity.BOTTOM
            })
            // The row margins add to the FrameLayout's own 16dp padding, so content starts 32dp
            // from each screen edge.
            layoutParams = RecyclerView.LayoutParams(-1, -2).apply {
                marginStart = 16.dp.toInt()
                marginEnd = 16.dp.toInt()
            }
        })
    }
}
