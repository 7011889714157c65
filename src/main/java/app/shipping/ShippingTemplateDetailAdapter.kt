/*
 * Renders shipping template rows. The usage button is styled by whether the template is a system
 * item, and the name gets a tag when it is the default. Templates without free shipping show a
 * billing-type label and a nested delivery area list. All nested adapters share one
 * expandListener, and their row clicks are re-posted as clicks on the outer row, so one outer
 * click listener covers taps anywhere in a template row.
 */
package app.shipping

import com.chad.library.adapter.base.listener.OnItemChildClickListener as b_2
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import util.highlight
import app.ui.text.GradientTagSpan
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity

public class ShippingTemplateDetailAdapter :
    BaseListAdapter<ShippingTemplateDetailEntity, BaseViewHolder>(R.layout.item_shipping_template,
    mutableListOf()) {
  public val defaultTextSpan: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.appContext(),
      R.color.textColorSecondary))

  /**
   * One span instance is shared by every bound row, and highlight applies it to the 默认 prefix.
   */
  public val defaultSpan: GradientTagSpan = GradientTagSpan(0f, 3f, 12f, 0f, 5f, Color.WHITE,
      0xFFF94048.toInt(), 0xFFF94048.toInt(), 2f)

  // Toggles a delivery area row when its expand icon is clicked.
  public val expandListener: b_2 = b_2 { adapter, view, position ->
    if (adapter is DeliveryAreaAdapter && view.id == R.id.ivExpand) {
      val item = adapter.getItem(position)
      item.expanded = !item.expanded
      adapter.notifyItemChanged(position)
    }
  }

  init {
    // Registers these child views so the outer adapter's child-click listener receives taps on the
    // usage, quantity and price controls.
    addChildClickViewIds(R.id.btnShippingTemplateUsage, R.id.tvQuantityModify, R.id.tvPriceModify)
  }

  override fun convert(holder: BaseViewHolder, item: ShippingTemplateDetailEntity) {
    // Both branches set background, tint and text color so a recycled view never keeps the styling
    // of the other kind of row.
    if (item.systemItem) {
      holder.getView<TextView>(R.id.btnShippingTemplateUsage).apply {
        setBackgroundResource(R.drawable.bg_warning_solid)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.bgColorWarning)
        setTextColor(ContextCompat.getColor(AppContextHolder.appContext(), R.color.bgColorError))
      }
    } else {
      holder.getView<TextView>(R.id.btnShippingTemplateUsage).apply {
        setBackgroundResource(R.drawable.button_bg_common_2)
        backgroundTintList = null
        setTextColor(ContextCompat.getColor(AppContextHolder.appContext(),
            R.color.textColorPrimary))
      }
    }
    holder.setGone(R.id.tvEditTime, item.systemItem)
        .setGone(R.id.tvPriceModify, item.defaultFlag)
        .setText(R.id.tvSale, ("自定义运费：" + if (item.freeShipping) "卖家包邮" else "自定义运费")
        .highlight(defaultTextSpan, "自定义运费："))
        .setText(R.id.tvEditTime, "最后编辑时间：" + item.updateTime)
        .setText(R.id.tvTemplateName, if (item.defaultFlag) ("默认" + item.name).highlight(
            defaultSpan, "默认") else item.name)
    if (item.freeShipping) {
      holder.setGone(R.id.tvChargeType, true).setGone(R.id.rvChargeArea, true)
    } else {
      holder.setGone(R.id.tvChargeType, false).setGone(R.id.rvChargeArea, false)
      val chargeText = when (item.billingType) {
        "1" -> "按件数"
        "2" -> "按重量"
        "3" -> "按非固定重量"
        else -> ""
      }
      holder.setText(R.id.tvChargeType, ("计费方式：" + chargeText).highlight(defaultTextSpan,
          "计费方式："))
      holder.getView<RecyclerView>(R.id.rvChargeArea).apply chargeArea@{
        // The animator is disabled so notifyItemChanged from an expand toggle redraws without a
        // change animation.
        itemAnimator = null
        // Each bind attaches a fresh adapter over a copy of deliveryAreaList. The copy holds the
        // same area objects, so expanded flags set by expandListener stay on the entity's items.
        adapter = DeliveryAreaAdapter(item.deliveryAreaList.toMutableList()).apply {
          setOnItemChildClickListener(expandListener)
          // Clicks inside the area list are forwarded as clicks on the template item.
          setOnItemClickListener { _, _, _ ->
            this@ShippingTemplateDetailAdapter.getOnItemClickListener()?.onItemClick(this@ShippingTemplateDetailAdapter,
                this@chargeArea, holder.bindingAdapterPosition)
          }
        }
      }
    }
  }
}
