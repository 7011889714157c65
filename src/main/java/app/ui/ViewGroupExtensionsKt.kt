/*
 * Inflates a layout with this group as parent for layout params but unattached, so callers add it
 * themselves.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 加载布局文件
 * @param layoutResId 布局文件Id
 */
fun ViewGroup.inflate2(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
