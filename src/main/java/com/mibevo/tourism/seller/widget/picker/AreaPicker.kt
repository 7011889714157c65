package com.mibevo.tourism.seller.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.zyyoona7.wheel.WheelView

/**
 * 省市区 滚轮选择框：each wheel offers the children of the area chosen on the wheel before it.
 */
class AreaPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //省/市/区 滚轮
    private val wheels = List(3) { WheelView<String>(context) }

    //所选 省/市/区
    private val selected = arrayOfNulls<AreaEntity>(3)

    private var areas: List<AreaEntity> = emptyList()

    /** 所选 省、市、区, without the levels that have no areas. */
    val result: List<AreaEntity> get() = selected.filterNotNull()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        wheels.forEachIndexed { level, wheel ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.applyPickerStyle()
            wheel.setOnItemSelectedListener { _, _, position ->
                selected[level] = options(level)[position]
                // The later levels start again from their first area.
                for (next in level + 1 until wheels.size) {
                    selected[next] = options(next).firstOrNull()
                    showLevel(next)
                }
            }
        }
    }

    /**
     * 设置地区数据和当前显示的省市区；a name that is not found selects the first area of its level.
     */
    fun setData(areaList: List<AreaEntity>, provinceName: String, cityName: String, areaName: String) {
        areas = areaList
        val names = arrayOf(provinceName, cityName, areaName)
        for (level in wheels.indices) {
            val options = options(level)
            selected[level] = options.find { it.name == names[level] } ?: options.firstOrNull()
            showLevel(level)
        }
    }

    //可选地区：the provinces, or the children of the area chosen one level up
    private fun options(level: Int): List<AreaEntity> =
        if (level == 0) areas else selected[level - 1]?.children.orEmpty()

    private fun showLevel(level: Int) {
        val options = options(level)
        wheels[level].data = options.map { it.name }
        wheels[level].setSelectedItemPosition(options.indexOf(selected[level]))
    }
}
