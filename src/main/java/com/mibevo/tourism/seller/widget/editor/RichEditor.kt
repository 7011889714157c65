/*
 * Edits a goods description as a vertical list of EditText blocks and ImageViews inside a scroll
 * view. Each image view carries its ImageUploadEntity in its tag, which is how data reads the
 * blocks back. setData, insertImages and removeImage keep the list ending in a text block after
 * images and join neighbouring text blocks when an image between them goes. Text style fields are
 * stored so that blocks added later get the same size, color and spacing. Images are drawn only
 * through the supplied ImageLoader.
 */
package com.mibevo.tourism.seller.widget.editor

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsIntroduceEntity
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity

/**
 * The goods detail editor: text blocks and images one under the other. [data] holds the blocks in
 * order, a String for a text block and an [ImageUploadEntity] for an image.
 */
class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    /**
     * Holds every block; the ScrollView's single child.
     */
    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var textSize = 16f
    /**
     * Null keeps EditText's default color on new blocks.
     */
    private var textColor: Int? = null
    private var lineHeightMulti = 1f
    /**
     * Without a loader, image views are added but stay empty.
     */
    private var imageLoader: ImageLoader? = null
    private var onClickImage: ((ImageView) -> Unit)? = null

    init {
        isFillViewport = true
        addView(container, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // An empty editor still has one text block to type in.
        addText("")
    }

    fun setTextSize(size: Float) {
        textSize = size
        // Restyles existing text blocks; blocks added later read the stored field in addText.
        texts().forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size) }
    }

    fun setTextColor(color: Int) {
        textColor = color
        texts().forEach { it.setTextColor(color) }
    }

    /**
     * Pixel values, truncated toward zero; the vertical padding is kept.
     */
    fun setPaddingHorizontal(padding: Float) =
        container.setPadding(padding.toInt(), container.paddingTop, padding.toInt(), container.paddingBottom)

    fun setPaddingVertical(padding: Float) =
        container.setPadding(container.paddingLeft, padding.toInt(), container.paddingRight, padding.toInt())

    fun setLineHeightMulti(multi: Float) {
        lineHeightMulti = multi
        texts().forEach { it.setLineSpacing(0f, multi) }
    }

    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }

    fun setOnClickImage(listener: (ImageView) -> Unit) {
        onClickImage = listener
    }

    /** The blocks in order: the text of each text block, the entity of each image. */
    val data: List<Any>
        get() = container.children().map { if (it is EditText) it.text.toString() else it.tag as ImageUploadEntity }

    /** Shows [list] (type "1" an image URL, "2" a text); an empty editor for null. */
    fun setData(list: List<GoodsIntroduceEntity>?) {
        container.removeAllViews()
        list?.forEach {
            // Any type other than "1" becomes a text block.
            if (it.type == "1") addImage(ImageUploadEntity(imageUrl = it.content), container.childCount)
            else addText(it.content)
        }
        // Keeps a text block at the end, so an empty or null list gives one empty block and a list
        // ending in an image gets one after it.
        if (container.childCount == 0 || container.getChildAt(container.childCount - 1) !is EditText) addText("")
    }

    /** Inserts the images after the text block being typed in (at the end when none is), then a text block. */
    fun insertImages(images: List<ImageUploadEntity>) {
        if (images.isEmpty()) return
        // For example, with blocks [text0, img1, text2] and the cursor in text0, two images go in
        // at 1 and 2. The index ends at 3, which is the old img1, so an empty text block is
        // inserted at 3.
        val focused = container.children().indexOfFirst { it.hasFocus() }
        var index = if (focused < 0) container.childCount else focused + 1
        images.forEach { addImage(it, index++) }
        if (index >= container.childCount || container.getChildAt(index) !is EditText) addText("", index)
    }

    fun replaceImage(imageView: ImageView, image: ImageUploadEntity) {
        // The new entity replaces the old one in the tag, so data returns it in this position.
        imageView.tag = image
        load(imageView, image)
    }

    /** Removes the image and joins the text blocks it stood between. */
    fun removeImage(imageView: ImageView) {
        // A view that is not in this editor is ignored.
        val index = container.indexOfChild(imageView)
        if (index < 0) return
        container.removeViewAt(index)
        // getChildAt returns null when out of range, so removing the first or last block joins
        // nothing.
        val before = container.getChildAt(index - 1) as? EditText
        val after = container.getChildAt(index) as? EditText
        if (before != null && after != null) {
            // For example, "ab" [image] "cd" becomes one block "abcd".
            before.append(after.text)
            container.removeView(after)
        }
    }

    /**
     * Appends at the end unless an index is given.
     */
    private fun addText(text: String, index: Int = container.childCount) {
        val editText = EditText(context).apply {
            background = null
            setPadding(0, 0, 0, 0)
            setText(text)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            textColor?.let { setTextColor(it) }
            setLineSpacing(0f, lineHeightMulti)
        }
        container.addView(editText, index, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addImage(image: ImageUploadEntity, index: Int) {
        val imageView = ImageView(context).apply {
            tag = image
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            // The view itself is passed, so the caller can later call replaceImage or removeImage
            // with it.
            setOnClickListener { onClickImage?.invoke(this) }
        }
        container.addView(imageView, index, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        load(imageView, image)
    }

    private fun load(imageView: ImageView, image: ImageUploadEntity) {
        imageLoader?.loadImage(imageView, image, object : ImageLoader.ImageLoadCallback {
            // Whether the image loads or fails, the loader's drawable is shown.
            override fun onSuccess(drawable: Drawable) = imageView.setImageDrawable(drawable)
            override fun onFailure(drawable: Drawable) = imageView.setImageDrawable(drawable)
        })
    }

    private fun texts() = container.children().filterIsInstance<EditText>()

    /**
     * Snapshot of the current children in order, for the getters and searches above.
     */
    private fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }
}
