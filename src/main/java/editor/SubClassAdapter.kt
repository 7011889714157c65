package editor

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ClassEntity

/**
 * The subclasses of the chosen class: a subclass with children is a heading over the whole row,
 * followed by its children; a subclass without children is a cell that can be picked.
 */
class SubClassAdapter : BaseQuickAdapter<ClassEntity, BaseViewHolder>(R.layout.app_item_goods_sub_class) {

    override fun setList(list: Collection<ClassEntity>?) =
        super.setList(list?.flatMap { listOf(it) + it.children.orEmpty() })

    override fun convert(holder: BaseViewHolder, item: ClassEntity) {
        holder.getView<TextView>(R.id.name).apply {
            text = item.name
            val heading = !item.children.isNullOrEmpty()
            typeface = if (heading) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setBackgroundColor(if (heading) 0x00000000 else 0xFFF5F5F5.toInt())
        }
    }
}
