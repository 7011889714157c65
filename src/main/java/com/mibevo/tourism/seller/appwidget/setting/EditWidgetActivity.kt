/*
 * Lets the user pick which shortcuts a widget shows, then saves the choice to AppPrefs and
 * refreshes the widgets. The mode comes from the launching intent and decides where the selection
 * is stored. The view model loads shortcut sections, which the adapter lists under a sticky title
 * drawn over the top. Section 0 acts as the selected list: tapping a tool moves it into or out of
 * that section, and its parent section is dropped when emptied or recreated when a tool returns.
 * Save writes section 0's tools, refreshes the widgets and closes the page.
 */
package com.mibevo.tourism.seller.appwidget.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseActivity
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import core.AppContextHolder
import app.databinding.ToolbarListPageBinding
import app.prefs.AppPrefs
import app.widget.WidgetHelper
import app.home.ShortcutAdapter
import app.shortcut.ShortcutViewModel
import app.navigation.ToastUtils

/**
 * app widget编辑页
 *
 */
class EditWidgetActivity : BaseActivity<ToolbarListPageBinding, ShortcutViewModel>() {
    override val viewModel by viewModels<ShortcutViewModel>()
    override val layoutId: Int = R.layout.toolbar_list_page

    private val adapter = ShortcutAdapter()
    /**
     * 44dp converted to pixels once; it sets both the title band's height and the threshold at
     * which the band starts sliding up.
     */
    private val headerHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        44f,
        AppContextHolder.context.resources.displayMetrics
    )

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(AppContextHolder.context, R.color.gray_f5f5f5)
            }

            private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(AppContextHolder.context, R.color.black_666666)
                textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    AppContextHolder.context.resources.displayMetrics
                )
            }

            // Drawn over the items, so the band covers the top of the list and names the section
            // at the first visible adapter position.
            override fun onDrawOver(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 绘制 section header
                val firstVisiblePos =
                    (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val firstVisibleView = parent.findViewHolderForAdapterPosition(firstVisiblePos)?.itemView
                firstVisibleView?.let {
                    // Once the first visible row's bottom rises above the band, the band slides up
                    // with it. Example at density 1: top -20 and height 50 give a bottom of 30 <
                    // 44, so the canvas shifts by -14 and the band spans -14 to 30.
                    if (it.top + it.height < headerHeight) {
                        c.translate(0f, it.top + it.height - headerHeight)
                    }
                    val sectionTitle = adapter.data[firstVisiblePos].title
                    val headerRect =
                        Rect(0, 0, firstVisibleView.right, headerHeight.toInt())
                    c.drawRect(headerRect, backgroundPaint)
                    // Adds half the text height minus the descent to the band's centre, placing
                    // the baseline so the glyphs sit vertically centred.
                    val y =
                        headerRect.centerY() + (textPaint.fontMetrics.run { bottom - top } / 2 - textPaint.fontMetrics.bottom)
                    c.drawText(
                        sectionTitle,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            AppContextHolder.context.resources.displayMetrics
                        ),
                        y,
                        textPaint
                    )
                }
            }
        })

        // Every move edits the adapter's sections in place and then redraws the whole list.
        adapter.onToolClickListener = { _, item ->
            if (!item.selected) {
                // The tool is first appended to the selected list and then taken out of its source
                // section, which is removed once it has no tools left.
                adapter.data[0].toolList.add(item)
                adapter.data.find { it.id == item.parentId }?.let {
                    it.toolList.remove(item)
                    if (it.toolList.isEmpty()) {
                        adapter.data.remove(it)
                    }
                }
                item.selected = !item.selected
                adapter.notifyDataSetChanged()
            } else {
                // At least one tool must stay selected; when only one is left, the tap just shows
                // a toast.
                if (adapter.data[0].toolList.size > 1) {
                    adapter.data[0].toolList.remove(item)
                    // The tool returns to its parent section if that section still exists;
                    // otherwise a section with the parent's id is appended, titled with a fixed
                    // label in mode 2 and with the tool's own title in other modes.
                    adapter.data.find { it.id == item.parentId }?.let {
                        it.toolList.add(item)
                    } ?: run {
                        if (viewModel.mode == 2) {
                            adapter.data.add(
                                ShortcutEntity(
                                    item.parentId,
                                    "未选择",
                                    toolList = mutableListOf(item)
                                )
                            )
                        } else {
                            adapter.data.add(
                                ShortcutEntity(
                                    item.parentId,
                                    item.title,
                                    toolList = mutableListOf(item)
                                )
                            )
                        }
                    }
                    item.selected = !item.selected
                    adapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show("请至少选择1个${viewModel.modeTitle}")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.backBtn.visibility = View.GONE
        // Defaults to 0 when the extra is missing; a mode other than 2, 3 or 4 matches no save
        // branch below, yet the widgets are still refreshed and the success toast is shown.
        viewModel.mode = intent.getIntExtra("widget_extra_key", 0)

        val tvCancel = binding.emptyText
        tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // 500ms内重复点击不响应
                val currentTime = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first tap always passes; any later tap within
                // 500 ms of the last accepted one is ignored.
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    finish()
                }
            }
        })

        val tvSave = binding.footerText
        tvSave.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // 500ms内重复点击不响应
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime <= 500L) {
                    return
                }
                lastClickTime = currentTime
                // Nothing is saved until the shortcut list has loaded.
                if (adapter.data.isEmpty()) {
                    return
                }
                val selectedShortcutEntity = adapter.data[0]
                // Example: with columnCount 4, five selected tools are refused with a toast and
                // the page stays open.
                if (selectedShortcutEntity.toolList.size > viewModel.columnCount) {
                    ToastUtils.show("最多选择${viewModel.columnCount}个${viewModel.modeTitle}")
                    return
                }
                // 根据数据源保存
                when (viewModel.mode) {
                    2 -> {
                        // Mode 2 stores only the ids joined by commas, so ids a and b become
                        // "a,b"; modes 3 and 4 store the whole tool list as JSON.
                        AppPrefs.widgetTodayDataIdList = selectedShortcutEntity.toolList.joinToString(",") { it.id }
                    }
                    3 -> {
                        AppPrefs.widgetApplicationsData =
                            Gson().toJson(selectedShortcutEntity.toolList)
                    }

                    4 -> {
                        AppPrefs.widgetApplicationsSmallData =
                            Gson().toJson(selectedShortcutEntity.toolList)
                    }
                }
                // Called only after the write, so a refresh that reads the prefs sees the new
                // selection.
                WidgetHelper().refreshAllWidgets()
                ToastUtils.show("保存成功")
                finish()
            }
        })

        // The decoration, the click handler and the observer are all attached before loadShortcuts
        // starts, and the mode is already assigned.
        setupRecyclerView()
        observeData()
        viewModel.loadShortcuts()
    }

    /**
     * Re-reads the mode from the new intent and reloads, so an editor that is already open
     * switches to the data for the new mode.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.mode = intent.getIntExtra("widget_extra_key", 0)
        viewModel.loadShortcuts()
    }

    fun observeData() {
        viewModel.shortcuts.observe(this) {
            // Failed results and null data leave the current list unchanged; a success replaces it
            // with a mutable copy.
            if (it.isSuccess()) {
                it.data?.let { shortcuts ->
                    adapter.setList(shortcuts.toMutableList())
                }
            }
        }
    }
}
