/*
 * Shows billing-type text lines as single-line TextViews built in code rather than from a layout,
 * which is why the base adapter gets layout id 0. Every line gets 12dp top padding. Bottom padding
 * depends on billingType and on whether the line contains 费.
 */
package app.shipping

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import core.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

public class BillingTypeTextAdapter(
  public val billingType: String,
  data: MutableList<CharSequence>,
) : BaseListAdapter<CharSequence, BaseViewHolder>(0, data) {
  /**
   * View creation is overridden because there is no layout resource. The holder's itemView is the
   * TextView itself, which convert later casts.
   */
  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
      BaseViewHolder(TextView(context).apply {
    textSize = 14f
    setTextColor(ContextCompat.getColor(AppContextHolder.appContext(), R.color.textColorSecondary))
    isSingleLine = true
    ellipsize = TextUtils.TruncateAt.END
    gravity = Gravity.CENTER_VERTICAL
  })

  /**
   * Every branch sets all padding because a recycled view keeps the padding of the item it last
   * showed.
   */
  override fun convert(holder: BaseViewHolder, item: CharSequence) {
    // For billing type "3" only the fee lines get bottom padding.
    if (billingType == "3") {
      // Example: with billingType "3", a line containing 费 gets 12dp top and bottom. Any other
      // line gets 12dp top and 0 bottom, so it sits closer to the next line.
      if (item.contains("费")) {
        holder.itemView.setPaddingRelative(0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                AppContextHolder.appContext().resources.displayMetrics).toInt(), 0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                AppContextHolder.appContext().resources.displayMetrics).toInt())
      } else {
        holder.itemView.setPaddingRelative(0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                AppContextHolder.appContext().resources.displayMetrics).toInt(), 0, 0)
      }
    } else {
      holder.itemView.setPaddingRelative(0,
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
              AppContextHolder.appContext().resources.displayMetrics).toInt(), 0,
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
              AppContextHolder.appContext().resources.displayMetrics).toInt())
    }
    (holder.itemView as TextView).text = item
  }
}
