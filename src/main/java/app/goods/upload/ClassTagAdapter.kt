/*
 * Shows classification entities as fixed-width checkable text tags, four per row, for a
 * FlexboxLayoutManager. The adapter passes layout id 0 and builds each item view in code in
 * onCreateDefViewHolder. convert then only copies each entity's name and checked flag onto that
 * view, so selection state lives in the entities, not in the views.
 */
package app.goods.upload

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import core.AppContextHolder
import app.navigation.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ClassEntity

/**
 * 分类标签列表适配器
 */
class ClassTagAdapter : BaseListAdapter<ClassEntity, BaseViewHolder>(0, ArrayList()) {

  var selectedId: Long = 0L

  // 每行四项，扣除两侧12dp边距及45dp间距后的宽度
  private val itemWidth = ((ToastUtils.getScreenWidth() -
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, AppContextHolder.getContext().resources.displayMetrics) * 2 -
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, AppContextHolder.getContext().resources.displayMetrics)) / 4).toInt()

  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val view = CheckedTextView(context)
    // The view never toggles itself; its checked state comes only from item.checked in convert, so
    // callers must change the entity and refresh the item.
    view.isClickable = false
    view.setBackgroundResource(R.drawable.bg_goods_class)
    view.setTextColor(ContextCompat.getColorStateList(view.context, R.color.selector_goods_class))
    view.gravity = Gravity.CENTER
    // Width is the precomputed quarter row. For example, a 1080px screen at density 3 gives (1080
    // − 2×36 − 135) / 4 = 218px. Height is 30dp converted to pixels and truncated.
    val lp = FlexboxLayoutManager.LayoutParams(
      itemWidth,
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, AppContextHolder.getContext().resources.displayMetrics).toInt()
    )
    view.layoutParams = lp
    return BaseViewHolder(view)
  }

  override fun convert(holder: BaseViewHolder, item: ClassEntity) {
    (holder.itemView as CheckedTextView).run {
      text = item.name
      isChecked = item.checked
    }
  }

}
