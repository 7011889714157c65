/*
 * Shows a list of images, each with a check mark, and flips an image's check when it is tapped.
 * The click listener set in init changes the ImageItem, notifyItemChanged makes convert draw that
 * row again with the matching icon, and then the one listener passed to setOnCheckedChangeListener
 * is told.
 */
package adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R

/**
 * 图片列表：每张图（地址或本地文件路径）带勾选标记，点击一张切换其勾选，并通知
 * [setOnCheckedChangeListener] 的监听。The items are the caller's own, so its changes show after
 * notifyDataSetChanged.
 */
class ImageAdapter(items: List<ImageItem>) :
    BaseListAdapter<ImageAdapter.ImageItem, BaseViewHolder>(R.layout.adapter_image, items.toMutableList()) {

    /**
     * Only one listener is kept; a later call replaces it, and with none a tap only redraws the
     * row.
     */
    private var onCheckedChange: (() -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            item.setChecked(!item.isChecked())
            notifyItemChanged(position)
            onCheckedChange?.invoke()
        }
    }

    fun getItems(): List<ImageItem> = data

    fun setOnCheckedChangeListener(listener: () -> Unit) {
        onCheckedChange = listener
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        // The url may be an address or a local file path.
        Glide.with(holder.itemView).load(item.getUrl()).into(holder.getView<ImageView>(R.id.iv_image))
        holder.setImageResource(R.id.iv_check, if (item.isChecked()) R.drawable.icon_check else R.drawable.icon_uncheck)
    }

    /** 一张图：地址（或文件路径）与是否勾选。 */
    class ImageItem(private val url: String, private var checked: Boolean) {
        fun getUrl(): String = url

        fun isChecked(): Boolean = checked

        fun setChecked(checked: Boolean) {
            this.checked = checked
        }
    }
}
