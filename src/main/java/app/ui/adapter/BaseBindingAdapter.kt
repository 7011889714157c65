package app.ui.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BRVAH adapter whose item layout is data-bound: each item view gets its binding when its holder
 * is created, and [convert] receives that binding with the holder and the item. A subclass
 * overrides [convert] or one of its other names below, each of which by default hands on to the
 * next.
 */
abstract class BaseBindingAdapter<T, B : ViewDataBinding, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    override fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {
        DataBindingUtil.bind<B>(viewHolder.itemView)
    }

    override fun convert(holder: VH, item: T) {
        val binding = DataBindingUtil.getBinding<B>(holder.itemView) ?: return
        convert(holder, binding, item)
        binding.executePendingBindings()
    }

    open fun convert(holder: VH, binding: B, item: T) = onBind(holder, binding, item)

    open fun onBind(holder: VH, binding: B, item: T) = getDataBindingView(holder, binding, item)

    open fun getDataBindingView(holder: VH, binding: B, item: T) {
    }
}
