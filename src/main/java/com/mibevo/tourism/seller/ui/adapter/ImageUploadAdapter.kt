/*
 * Shows a list that the caller owns, whose last entry may be an add button, in a grid of images
 * and videos. getItemCount leaves that button out once both the image limit and the video limit
 * are reached. add puts new items before the button. The delete button removes its item from the
 * same list, refreshes the grid, then reports the removed item's old position to the
 * setOnItemClick listener, while taps on any item go to the setOnClick listener. Positions handed
 * out are list indexes, because the button, when present, is always the last entry.
 */
package com.mibevo.tourism.seller.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mibevo.tourism.seller.R

/**
 * 商品图片、视频的九宫格：[list] 是调用方自己的列表（最后一项为添加按钮），改动后
 * notifyDataSetChanged 即显示。图片满 [maxCount] 张且视频满 [maxVideoCount] 个时不再显示添加按钮；
 * [editable] 时每项带删除按钮，删除后通知 [setOnItemClick] 的监听。
 */
class ImageUploadAdapter(
    val list: MutableList<ImageUploadEntity>,
    private val editable: Boolean,
    private val maxCount: Int,
    private val maxVideoCount: Int
) : RecyclerView.Adapter<ImageUploadAdapter.Holder>() {

    /** 上传前图片压缩到的边长上限（像素）。 */
    val thumbSize = 1280

    /** 已有的图片、视频（不含添加按钮）。 */
    val images: List<ImageUploadEntity>
        get() = list.filter { !it.isAddButton }

    /**
     * Gives the same result as images, a newly filtered list on each call that leaves the add
     * button out.
     */
    fun getItems(): List<ImageUploadEntity> = images

    /** 加入一张已上传的图片，排在添加按钮之前。 */
    fun add(image: ImageUploadEntity) {
        // For example, with [a, b, add] (size 3) the new item goes in at index 2, giving [a, b, x,
        // add]. Without a trailing button it is appended.
        list.add(if (list.lastOrNull()?.isAddButton == true) list.size - 1 else list.size, image)
        notifyDataSetChanged()
    }

    private var onClick: ((Int) -> Unit)? = null
    private var onItemClick: ((Int) -> Unit)? = null

    /** 点击一项（图片、视频或添加按钮），参数为其位置。 */
    fun setOnClick(listener: (Int) -> Unit) {
        onClick = listener
    }

    /** 删除一项之后，参数为被删除项原来的位置。 */
    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int {
        // Images and videos are counted separately. With maxCount 9 and maxVideoCount 1, nine
        // images and one video make the grid full, but nine images and no video still show the
        // button.
        val full = list.count { !it.isAddButton && !it.isVideo } >= maxCount &&
            list.count { !it.isAddButton && it.isVideo } >= maxVideoCount
        // When full, the add button (the last entry) is left out.
        return if (full && list.lastOrNull()?.isAddButton == true) list.size - 1 else list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_upload, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The position indexes the caller's list directly. Only the trailing button is ever
        // hidden, so every position below getItemCount is inside the list.
        val item = list[position]
        val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        if (item.isAddButton) {
            image.setImageResource(R.drawable.app_ic_add_image)
        } else {
            // url falls back from the uploaded URL to the local path and then the uri. Only when
            // all of these are empty is the video URL loaded.
            Glide.with(image).load(item.url.ifEmpty { item.videoUrl }).into(image)
        }
        holder.itemView.findViewById<View>(R.id.tv_video).visibility = if (item.isVideo) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.iv_delete).apply {
            visibility = if (editable && !item.isAddButton) View.VISIBLE else View.GONE
            setOnClickListener {
                // The position is read when the click happens rather than captured at bind,
                // because an earlier deletion can shift the items.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                // Removes the entry from the caller's own list, so the caller sees the change. The
                // listener gets the index the item had before it was removed.
                list.removeAt(index)
                notifyDataSetChanged()
                onItemClick?.invoke(index)
            }
        }
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onClick?.invoke(index)
        }
    }

    /** 一项的视图。 */
    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
