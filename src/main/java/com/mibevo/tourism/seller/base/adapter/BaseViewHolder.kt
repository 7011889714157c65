/*
 * Extends the library BaseViewHolder so that every setter returns this subclass instead of the
 * parent type. Chained calls such as setText(...).setImageUrl(...) can then still reach
 * setImageUrl. Each override delegates to super and returns this, and setImageUrl adds image
 * loading through loadImageDefaults.
 */
package com.mibevo.tourism.seller.base.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.mibevo.tourism.seller.R
import app.image.loadImageDefaults

/**
 * Declared open so adapters can subclass it with further setters that chain the same way.
 */
open class BaseViewHolder(view: View) : com.chad.library.adapter.base.viewholder.BaseViewHolder(view) {

    /**
     * Kotlin lets an override narrow the parent's return type to this subclass. Every setter below
     * repeats the pattern of calling super and then returning this.
     */
    override fun setText(@IdRes id: Int, value: CharSequence?): BaseViewHolder {
        super.setText(id, value)
        return this
    }

    override fun setText(@IdRes id: Int, @StringRes value: Int): BaseViewHolder {
        super.setText(id, value)
        return this
    }

    /**
     * The defaults are passed unchanged to loadImageDefaults: width and height 0F, error 0,
     * placeholder ic_default_image, circle false and crop true.
     */
    open fun setImageUrl(
        @IdRes viewId: Int,
        url: String?,
        width: Float = 0F,
        height: Float = 0F,
        @DrawableRes placeholder: Int = R.drawable.ic_default_image,
        @DrawableRes error: Int = 0,
        circle: Boolean = false,
        crop: Boolean = true
    ): BaseViewHolder {
        // getView is generic, and the declared type ImageView fixes its type argument, so a viewId
        // that points to a non-ImageView fails with a cast error here.
        val view: ImageView = this.getView(viewId)
        view.loadImageDefaults(url, width, height, placeholder, error, circle, crop)
        return this
    }

    override fun setImageBitmap(@IdRes viewId: Int, bitmap: Bitmap?): BaseViewHolder {
        super.setImageBitmap(viewId, bitmap)
        return this
    }

    override fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
        super.setImageResource(viewId, imageResId)
        return this
    }

    override fun setImageDrawable(@IdRes viewId: Int, drawable: Drawable?): BaseViewHolder {
        super.setImageDrawable(viewId, drawable)
        return this
    }

    override fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder {
        super.setBackgroundResource(viewId, backgroundRes)
        return this
    }

    override fun setBackgroundColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder {
        super.setBackgroundColor(viewId, color)
        return this
    }

    override fun setTextColor(@IdRes viewId: Int, @ColorInt textColor: Int): BaseViewHolder {
        super.setTextColor(viewId, textColor)
        return this
    }

    override fun setTextColorRes(@IdRes viewId: Int, @ColorRes textColorRes: Int): BaseViewHolder {
        super.setTextColorRes(viewId, textColorRes)
        return this
    }

    override fun setVisible(@IdRes viewId: Int, isVisible: Boolean): BaseViewHolder {
        super.setVisible(viewId, isVisible)
        return this
    }

    override fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder {
        super.setGone(viewId, isGone)
        return this
    }

    override fun setEnabled(@IdRes viewId: Int, isEnabled: Boolean): BaseViewHolder {
        super.setEnabled(viewId, isEnabled)
        return this
    }

}
