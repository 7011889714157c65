/*
 * Binds each GoodsSpec into a row whose name field, picture switch and value rows write straight
 * back into the spec objects, so the adapter's data is the live editing state. Value rows are
 * rebuilt in code on every bind. Changes leave only through the four optional callbacks set by the
 * setters below.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R

/**
 * The spec rows of the spec editor: the spec's name, whether its values carry a picture, and its
 * values (each with its picture when the spec has them). Renaming a spec or a value is reported to
 * the listeners; adding or removing values asks for the SKU rows to be regenerated.
 */
class SpecAdapter : BaseQuickAdapter<GoodsSpec, BaseViewHolder>(R.layout.app_item_edit_goods_spec) {

    private var onSpecSelected: ((GoodsSpec) -> Unit)? = null
    private var onSpecValueSelected: ((GoodsSpec, GoodsSpec.GoodsSpecValue) -> Unit)? = null
    private var onClearPhoto: ((ImageView, View) -> Unit)? = null
    private var onRefresh: (() -> Unit)? = null

    init {
        addChildClickViewIds(R.id.layout, R.id.delete, R.id.class_name)
    }

    fun setOnSpecSelectedListener(listener: (GoodsSpec) -> Unit) {
        onSpecSelected = listener
    }

    fun setOnSpecValueSelectedListener(listener: (GoodsSpec, GoodsSpec.GoodsSpecValue) -> Unit) {
        onSpecValueSelected = listener
    }

    /** Called with the picture's view and its clear button when a value's picture is tapped. */
    fun setOnClearPhotoListener(listener: (ImageView, View) -> Unit) {
        onClearPhoto = listener
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    override fun convert(holder: BaseViewHolder, item: GoodsSpec) {
        holder.itemView.setBackgroundColor(if (item.selected) Color.parseColor("#FFF3E0") else Color.WHITE)
        // The field with id image holds the spec name; every change also fires onSpecSelected with
        // the spec.
        holder.getView<EditText>(R.id.image).watch(item.specName) {
            item.specName = it
            onSpecSelected?.invoke(item)
        }
        holder.getView<CheckBox>(R.id.has_image).apply {
            // The old listener is detached first, so setting isChecked for this item cannot write
            // into the spec that the recycled view showed before.
            setOnCheckedChangeListener(null)
            isChecked = item.hasImage
            setOnCheckedChangeListener { _, checked ->
                item.hasImage = checked
                // Rebinding the row rebuilds the value rows, adding or dropping their picture and
                // clear views.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        val values = holder.getView<LinearLayout>(R.id.values)
        // A recycled row still holds the previous spec's value views, so they are cleared before
        // these are added.
        values.removeAllViews()
        item.specValues.forEach { value -> values.addView(valueRow(values, item, value)) }
        holder.getView<TextView>(R.id.add_value).setOnClickListener {
            item.specValues.add(GoodsSpec.GoodsSpecValue())
            // Rebinding the row shows the new empty value; onRefresh then reports the changed
            // value set.
            notifyItemChanged(holder.bindingAdapterPosition)
            onRefresh?.invoke()
        }
    }

    private fun valueRow(parent: LinearLayout, spec: GoodsSpec, value: GoodsSpec.GoodsSpecValue): View {
        val context = parent.context
        // This is 56dp in pixels, for example 168 at density 3; the picture size and the paddings
        // derive from it.
        val size = (56 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val input = EditText(context).apply {
            hint = context.getString(R.string.goodseditor_hint_spec_value)
            isSingleLine = true
            watch(value.specValue) {
                value.specValue = it
                onSpecValueSelected?.invoke(spec, value)
            }
        }
        row.addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        if (spec.hasImage) {
            val image = ImageView(context).apply {
                // The picture view carries its spec value as its tag, for whoever handles the
                // clear-photo callback.
                tag = value
                setBackgroundColor(Color.parseColor("#E0E0E0"))
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val clear = TextView(context).apply {
                text = "×"
                setPadding(size / 8, 0, size / 8, 0)
                // The clear button shows only when the value already has a picture.
                isVisible = value.image != null
            }
            value.image?.let { image.loadImage(it.url, 56f, 56f) }
            // Tapping the picture only hands the picture and clear views to the callback; this
            // adapter never sets value.image itself.
            image.setOnClickListener { onClearPhoto?.invoke(image, clear) }
            clear.setOnClickListener {
                value.image = null
                image.setImageDrawable(null)
                clear.isVisible = false
            }
            row.addView(image, LinearLayout.LayoutParams(size, size))
            row.addView(clear)
        }
        val remove = TextView(context).apply {
            text = context.getString(R.string.goodseditor_delete)
            setPadding(size / 4, 0, 0, 0)
            setOnClickListener {
                // The value row is dropped from the layout directly instead of rebinding the whole
                // spec row.
                spec.specValues.remove(value)
                parent.removeView(row)
                onRefresh?.invoke()
            }
        }
        row.addView(remove)
        return row
    }

    /** Shows [text] in this field and reports each later edit to [onChange]. */
    private fun EditText.watch(text: String, onChange: (String) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // At this point the old watcher is gone and the new one is not yet added, so setting the
        // bound text is not reported as an edit.
        setText(text)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onChange(s.toString())
        }
        addTextChangedListener(watcher)
        // The tag keeps this watcher so the next bind of the recycled field can remove it;
        // otherwise one field would report edits to every item it had shown.
        tag = watcher
    }
}
