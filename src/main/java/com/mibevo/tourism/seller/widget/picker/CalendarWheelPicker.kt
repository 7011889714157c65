package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.mibevo.tourism.seller.R
import com.zyyoona7.wheel.WheelView
import java.util.Calendar

/**
 * 日历字段 滚轮选择框：one wheel per calendar field (year, month, day, hour, minute, in that order),
 * each wheel offering only the values that keep the time between the range's ends. The base of
 * [DateWheelPicker] and [DateTimeWheelPicker].
 */
abstract class CalendarWheelPicker(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, private val fields: IntArray
) : LinearLayout(context, attrs, defStyleAttr) {

    private val wheels = fields.map { WheelView<String>(context) }

    //各字段所选值(月份从1开始)
    private val values = IntArray(fields.size)

    //各滚轮第一项的值
    private val lowers = IntArray(fields.size)

    //范围
    private val min: Calendar = Calendar.getInstance()
    private val max: Calendar = Calendar.getInstance()

    //日历
    private val calendar: Calendar = Calendar.getInstance()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        wheels.forEachIndexed { i, wheel ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.applyPickerStyle()
            wheel.setOnItemSelectedListener { _, _, position ->
                values[i] = lowers[i] + position
                updateWheels(i + 1)
            }
        }
    }

    /**
     * 设置数据范围和当前显示数据：[date] is moved into [minTime]..[maxTime]; a range whose end is
     * before its start becomes the start alone.
     */
    protected fun setRange(date: Long, minTime: Long, maxTime: Long) {
        min.timeInMillis = minTime
        max.timeInMillis = maxOf(minTime, maxTime)
        calendar.timeInMillis = date.coerceIn(min.timeInMillis, max.timeInMillis)
        fields.forEachIndexed { i, field -> values[i] = calendar.value(field) }
        updateWheels(0)
    }

    //更新从 from 起的滚轮：each wheel's values depend on the values chosen before it
    private fun updateWheels(from: Int) {
        for (i in from until fields.size) {
            val atMin = (0 until i).all { values[it] == min.value(fields[it]) }
            val atMax = (0 until i).all { values[it] == max.value(fields[it]) }
            val lower = if (atMin) min.value(fields[i]) else fieldMinimum(fields[i])
            val upper = if (atMax) max.value(fields[i]) else fieldMaximum(fields[i])
            values[i] = values[i].coerceIn(lower, upper)
            lowers[i] = lower
            wheels[i].data = (lower..upper).map { label(fields[i], it) }
            wheels[i].setSelectedItemPosition(values[i] - lower)
        }
    }

    private fun Calendar.value(field: Int): Int = if (field == Calendar.MONTH) get(field) + 1 else get(field)

    private fun fieldMinimum(field: Int): Int = when (field) {
        Calendar.MONTH, Calendar.DAY_OF_MONTH -> 1
        else -> 0
    }

    private fun fieldMaximum(field: Int): Int = when (field) {
        Calendar.MONTH -> 12
        Calendar.DAY_OF_MONTH -> {
            calendar.clear()
            calendar.set(Calendar.YEAR, values[0])
            calendar.set(Calendar.MONTH, values[1] - 1)
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        Calendar.HOUR_OF_DAY -> 23
        else -> 59
    }

    private fun label(field: Int, value: Int): String = when (field) {
        Calendar.YEAR -> "${value}年"
        Calendar.MONTH -> "${value}月"
        Calendar.DAY_OF_MONTH -> "${value}日"
        Calendar.HOUR_OF_DAY -> "%02d时".format(value)
        else -> "%02d分".format(value)
    }

    /**
     * 获取选择到的时间
     * @return 所选时间的时间戳(未选的字段为0)
     */
    val currentTimeInMillis: Long
        get() {
            calendar.clear()
            fields.forEachIndexed { i, field ->
                calendar.set(field, if (field == Calendar.MONTH) values[i] - 1 else values[i])
            }
            return calendar.timeInMillis
        }
}

/** The wheels' look in the pickers: five items, flat, 18sp, the selected one in the primary colour. */
internal fun WheelView<String>.applyPickerStyle() {
    visibleItems = 5
    setLineSpacing(25.0f, true)
    isCurved = false
    setTextSize(18.0f, true)
    setTypeface(Typeface.DEFAULT, false)
    refractRatio = 1.0f
    setSelectedItemTextColorRes(R.color.colorPrimary)
    setNormalItemTextColorRes(R.color.colorTextHint)
}

/** A time as milliseconds, from its fields (month from 1). */
internal fun timeOf(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Long =
    Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day, hour, minute)
    }.timeInMillis
