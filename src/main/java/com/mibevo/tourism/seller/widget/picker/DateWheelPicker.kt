package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import java.util.Calendar

/**
 * 年月日 滚轮选择框
 */
class DateWheelPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CalendarWheelPicker(
    context, attrs, defStyleAttr, intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH)
) {

    /**
     * 设置数据范围和当前显示数据
     * @param date 当前滚轮显示的日期(只取年月日)
     * @param minYear 范围开始年份(含)
     * @param minMonth 范围开始月份(含)
     * @param minDay 范围开始日(含)
     * @param maxYear 范围结束年份(含)
     * @param maxMonth 范围结束月份(含)
     * @param maxDay 范围结束日(含)
     */
    fun setDateRange(
        date: Long,
        minYear: Int,
        @IntRange(from = 1, to = 12) minMonth: Int,
        @IntRange(from = 1, to = 31) minDay: Int,
        maxYear: Int,
        @IntRange(from = 1, to = 12) maxMonth: Int,
        @IntRange(from = 1, to = 31) maxDay: Int
    ) {
        setRange(date, timeOf(minYear, minMonth, minDay), timeOf(maxYear, maxMonth, maxDay, 23, 59))
    }
}
