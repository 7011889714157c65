/*
 * Two side-by-side wheels for picking a year and month inside an inclusive range. setDateRange
 * sets the range, clamps the given date into it and fills the year wheel, then runs
 * updateYearWheel, which calls updateMonthWheel. Each wheel's selection listener parses its label
 * back into year or month and runs the same update chain. So the month list always matches the
 * chosen year, starting at minMonth in the first year and ending at maxMonth in the last.
 * getCurrentTimeInMillis turns year and month into the start of that month using the shared
 * calendar.
 */
package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.IntRange
import com.mibevo.tourism.seller.R
import com.zyyoona7.wheel.WheelView
import java.util.Calendar
import utils.ScreenUtils
import util.toIntSafely

/**
 * 年月 滚轮选择框
 */
class DateYMWheelPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yearWheel = WheelView<String>(context)
    private val monthWheel = WheelView<String>(context)

    //年/月
    var year: Int = 1970
        /**
         * Changed only by the wheels, setDateRange and the clamping in the update methods.
         */
        private set
    var month: Int = 1
        private set

    //范围 年
    private var minYear: Int = 0
    private var maxYear: Int = 0

    //范围 月：选中开始年份时只显示开始月份到12月、选中结束年份时只显示1月到结束月份(含)
    private var minMonth: Int = 0
    /**
     * These apply only when the chosen year equals minYear or maxYear.
     */
    private var maxMonth: Int = 0

    //日历
    private val calendar: Calendar = Calendar.getInstance()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Each wheel is a third of the screen width.
        val w = ScreenUtils.getScreenWidth() / 3
        addView(yearWheel, w, LayoutParams.MATCH_PARENT)
        addView(monthWheel, w, LayoutParams.MATCH_PARENT)
        //年份
        yearWheel.apply {
            visibleItems = 5
            setLineSpacing(25.0f, true)
            isCurved = false
            setTextSize(18.0f, true)
            setTypeface(Typeface.DEFAULT, false)
            refractRatio = 1.0f
            setSelectedItemTextColorRes(R.color.colorPrimary)
            setNormalItemTextColorRes(R.color.colorTextHint)
            // item is a label such as "2018年".
            setOnItemSelectedListener { _, item, _ -> onYearItemSelected(this, item) }
        }
        //月份
        monthWheel.apply {
            visibleItems = 5
            setLineSpacing(25.0f, true)
            isCurved = false
            setTextSize(18.0f, true)
            setTypeface(Typeface.DEFAULT, false)
            refractRatio = 1.0f
            setSelectedItemTextColorRes(R.color.colorPrimary)
            setNormalItemTextColorRes(R.color.colorTextHint)
            setOnItemSelectedListener { _, item, _ -> onMonthItemSelected(this, item) }
        }
    }

    //年变化
    private fun onYearItemSelected(view: WheelView<String>, year: String) {
        this.year = year.removeSuffix("年").toIntSafely()
        // Re-clamps the year and rebuilds the month list, because the allowed months depend on the
        // year.
        updateYearWheel()
    }

    //月变化
    private fun onMonthItemSelected(view: WheelView<String>, month: String) {
        this.month = month.removeSuffix("月").toIntSafely()
        // Rebuilding re-clamps the month and reselects it.
        updateMonthWheel()
    }

    /**
     * 设置数据范围和当前显示数据
     * @param date 当前滚轮显示的日期(该日期年月日时分秒,只取年月)
     * @param minYear 范围开始年份(含)：如2000
     * @param minMonth 范围开始月份(含)：如1
     * @param maxYear 范围结束年份(含)：如2018
     * @param maxMonth 范围结束月份(含)：如12
     */
    fun setDateRange(
        date: Long,
        minYear: Int,
        @IntRange(from = 1, to = 12) minMonth: Int,
        maxYear: Int,
        @IntRange(from = 1, to = 12) maxMonth: Int
    ) {
        // clear() unsets every field, so the result is midnight on day 1 of that month in the
        // default time zone.
        calendar.clear()
        calendar.set(Calendar.YEAR, minYear)
        calendar.set(Calendar.MONTH, minMonth - 1)
        val minTime = calendar.timeInMillis

        calendar.clear()
        calendar.set(Calendar.YEAR, maxYear)
        calendar.set(Calendar.MONTH, maxMonth - 1)
        var maxTime = calendar.timeInMillis
        //结束时间更小，调整为开始时间
        if (maxTime < minTime) {
            // An end before the start collapses to the start; with 2018/5 to 2017/3, both ends
            // become 2018/5, and calendar is reset so maxY and maxM are read from it.
            maxTime = minTime
            calendar.timeInMillis = minTime
        }
        val maxY = calendar.get(Calendar.YEAR)
        val maxM = calendar.get(Calendar.MONTH) + 1

        //如果给定日期不标准需要调整
        val fixTime = when {
            // For example, with a range starting 2000/1, a date in 1999 becomes 2000/1.
            date < minTime -> minTime
            date > maxTime -> maxTime
            else -> date
        }
        calendar.timeInMillis = fixTime
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1

        this.minYear = minYear
        this.minMonth = minMonth
        // minYear is stored as given, but maxYear and maxMonth may have been raised to the start.
        this.maxYear = maxY
        this.maxMonth = maxM

        // One label per year, both ends included.
        yearWheel.data = (minYear..maxY).map { "$it" + "年" }

        updateYearWheel()
    }

    //更新月wheel(更新的结果：根据已选的年，显示该年合法的月份列表,如已选年为最大年，则只显示到最大月)
    fun updateMonthWheel() {
        monthWheel.data = with(
            if (year == minYear) {
                // In the first year, an earlier month is raised; with minMonth 3, month 1 becomes
                // 3 and the list is 3..12.
                if (month <= minMonth) {
                    month = minMonth
                }
                minMonth..12
            } else if (year == maxYear) {
                // In the last year, a later month is lowered; with maxMonth 6, month 9 becomes 6
                // and the list is 1..6.
                if (month >= maxMonth) {
                    month = maxMonth
                }
                1..maxMonth
            } else {
                1..12
            }
        ) {
            map { "$it" + "月" }
        }
        // The lookup depends on labels being built with the same "月" suffix as the list.
        monthWheel.setSelectedItemPosition(monthWheel.data.indexOf("$month" + "月"))
    }

    //更新年wheel
    fun updateYearWheel() {
        if (year < minYear) {
            year = minYear
        } else if (year > maxYear) {
            year = maxYear
        }
        // Year is clamped first, so its label is normally present in the list built by
        // setDateRange.
        yearWheel.setSelectedItemPosition(yearWheel.data.indexOf("$year" + "年"))
        updateMonthWheel()
    }

    /**
     * 获取选择到的时间
     * @return 所选年月的时间戳
     */
    fun getCurrentTimeInMillis(): Long {
        // Midnight on day 1 of the selected month in the default time zone.
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        return calendar.timeInMillis
    }
}
