/*
 * Shows an hour wheel and a minute wheel, each item a zero-padded string. The selected array holds
 * what hour and minute return: the wheels' selection listeners update it, and setTime sets it
 * together with the wheel positions so the two agree before any scroll.
 */
package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zyyoona7.wheel.WheelView

/**
 * 时间 滚轮选择框：时、分, each a two-digit string ("00"-"23", "00"-"59").
 */
class TimeWheelPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each item's index is its value, so a parsed hour or minute is also its position on the
     * wheel.
     */
    private val hours = (0..23).map { "%02d".format(it) }
    private val minutes = (0..59).map { "%02d".format(it) }

    //时/分 滚轮
    private val wheels = listOf(hours, minutes).map { items ->
        WheelView<String>(context).apply { data = items }
    }

    //所选值
    private val selected = arrayOf(hours[0], minutes[0])

    val hour: String get() = selected[0]
    val minute: String get() = selected[1]

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        wheels.forEachIndexed { i, wheel ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.applyPickerStyle()
            wheel.setOnItemSelectedListener { _, item, _ -> selected[i] = item }
        }
    }

    /**
     * 设置当前显示的时间；a value that is not a valid hour or minute ("9" is taken as "09") leaves
     * its wheel at its first item.
     */
    fun setTime(hour: String, minute: String) {
        arrayOf(hour, minute).forEachIndexed { i, value ->
            val items = wheels[i].data
            val position = value.toIntOrNull()?.takeIf { it in items.indices } ?: 0
            // Set here as well as on the wheel, because the getters read only this array.
            selected[i] = items[position]
            wheels[i].setSelectedItemPosition(position)
        }
    }
}
