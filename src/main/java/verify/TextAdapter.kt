/*
 * Shows a list of plain strings as single-line rows built entirely in code, with no layout file.
 * Because layoutResId is 0, onCreateDefViewHolder supplies every row as a bare TextView, and
 * convert relies on that by casting itemView back to TextView to set the string.
 */
package verify

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class TextAdapter(data: List<String>) :
    BaseListAdapter<String, BaseViewHolder>(layoutResId = 0, data = data.toMutableList()) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Pixel sizes come from TypedValue.applyDimension in dp, truncated by toInt; at density
        // 2.0 the 44dp height gives 88px and the 12dp start and end padding gives 24px each.
        val textView = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    44f,
                    AppContextHolder.context.resources.displayMetrics).toInt())
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.textColor))
            setPaddingRelative(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                12f,
                AppContextHolder.context.resources.displayMetrics).toInt(),
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    AppContextHolder.context.resources.displayMetrics).toInt(),
                0)
        }

        return BaseViewHolder(textView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView: TextView = holder.itemView as TextView
        textView.text = item
    }
}
