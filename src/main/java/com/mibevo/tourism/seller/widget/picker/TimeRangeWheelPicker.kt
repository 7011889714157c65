/*
 * Shows four wheels side by side for a start hour and minute and an end hour and minute, each item
 * a zero-padded string. The selected array mirrors the wheels: each wheel's selection listener
 * writes its item there, setTimeRange writes it together with the wheel positions, and the four
 * getters read it back.
 */
package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zyyoona7.wheel.WheelView

/**
 * 时间范围 滚轮选择框：开始时、开始分、结束时、结束分, each a two-digit string ("00"-"23", "00"-"59").
 */
class TimeRangeWheelPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * In both lists an item's index equals its value, which lets setTimeRange use a parsed number
     * directly as the wheel position.
     */
    private val hours = (0..23).map { "%02d".format(it) }
    private val minutes = (0..59).map { "%02d".format(it) }

    //开始时/开始分/结束时/结束分 滚轮
    private val wheels = listOf(hours, minutes, hours, minutes).map { items ->
        WheelView<String>(context).apply { data = items }
    }

    //所选值
    private val selected = arrayOf(hours[0], minutes[0], hours[0], minutes[0])

    val startHour: String get() = selected[0]
    val startMinute: String get() = selected[1]
    val endHour: String get() = selected[2]
    val endMinute: String get() = selected[3]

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
     * 设置当前显示的时间范围；a value that is not a valid hour or minute ("9" is taken as "09")
     * leaves its wheel at its first item.
     */
    fun setTimeRange(startHour: String, startMinute: String, endHour: String, endMinute: String) {
        arrayOf(startHour, startMinute, endHour, endMinute).forEachIndexed { i, value ->
            val items = wheels[i].data
            // For example "9" parses to 9 and selects item "09", while "24" on an hour wheel lies
            // outside 0..23 and "ab" does not parse, so both fall back to position 0, "00".
            val position = value.toIntOrNull()?.takeIf { it in items.indices } ?: 0
            selected[i] = items[position]
            wheels[i].setSelectedItemPosition(position)
        }
    }
}
