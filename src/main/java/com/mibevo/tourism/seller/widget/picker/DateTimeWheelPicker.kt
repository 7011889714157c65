/*
 * Offers a five-wheel picker for year, month, day, hour and minute inside a range:
 * setDateTimeRange turns each end's fields into milliseconds with timeOf and passes them, with the
 * time to show, to the base class's setRange, which clamps and fills the wheels.
 */
package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import java.util.Calendar

/**
 * 年月日时分 滚轮选择框
 */
class DateTimeWheelPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CalendarWheelPicker(
    context, attrs, defStyleAttr,
    intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
) {

    /**
     * 设置数据范围和当前显示数据
     * @param date 当前滚轮显示的时间(只取年月日时分)
     * 其余参数为范围的开始和结束(含)：年、月(1-12)、日、时(0-23)、分(0-59)
     */
    fun setDateTimeRange(
        date: Long,
        minYear: Int,
        @IntRange(from = 1, to = 12) minMonth: Int,
        @IntRange(from = 1, to = 31) minDay: Int,
        @IntRange(from = 0, to = 23) minHour: Int,
        @IntRange(from = 0, to = 59) minMinute: Int,
        maxYear: Int,
        @IntRange(from = 1, to = 12) maxMonth: Int,
        @IntRange(from = 1, to = 31) maxDay: Int,
        @IntRange(from = 0, to = 23) maxHour: Int,
        @IntRange(from = 0, to = 59) maxMinute: Int
    ) {
        // Both ends are built in the default time zone with seconds zero, and an end earlier than
        // the start is narrowed by setRange to the start alone.
        setRange(
            date,
            timeOf(minYear, minMonth, minDay, minHour, minMinute),
            timeOf(maxYear, maxMonth, maxDay, maxHour, maxMinute)
        )
    }
}
