/*
 * Shows the seller's shortcut tools as a 4-column grid of picked tools (toolAdapter) above a
 * tabbed list of tool groups (groupAdapter), with tabs kept in step with the list. The view
 * model's loading flag serves as edit mode here: while it is true, grid clicks remove tools and
 * group clicks add them, up to 16. Data flows from viewModel.loadShortcuts() into shortcutLive,
 * whose observer refills both adapters. A separate observer on loading switches titles, hints,
 * drag support and adapter edit flags whenever the mode changes.
 */
package com.mibevo.tourism.seller.ui.main

import adapter.showEmpty
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.livedata.launchRequest
import app.databinding.MainPageBinding
import decoration.SpaceItemDecoration
import core.AppContextHolder
import app.home.ModuleAdapter
import app.home.ShortcutAdapter
import app.home.ShortcutViewModel
import app.nav.SellerDirections
import tab.TabContentAdapter
import track.TrackUtils
import app.navigation.NavigationUtils
import app.navigation.ToastUtils

class ShortcutFragment : BaseBindingFragment<MainPageBinding, ShortcutViewModel>() {
    /**
     * 快捷工具Fragment 字段
     */
    override val viewModel: ShortcutViewModel by viewModels()
    /**
     * Fixed at true and returned by isObservingStatus.
     */
    private val navBarEnabled = true

    override val layoutId: Int
        get() = R.layout.app_fragment_shortcut

    /**
     * Holds the picked tools in grid order; this order is what gets sent to verifyCodes.
     */
    private val toolAdapter = ModuleAdapter()
    /**
     * Holds the groups, each with its own toolList whose selected flags mirror the grid's
     * contents.
     */
    private val groupAdapter = ShortcutAdapter()

    private fun onToolClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the grid adapter's data, so the tool comes from the picked list, not
        // from a group.
        val tool = toolAdapter.data[position]

        if (viewModel.loading.value == true) {

            toolAdapter.data.remove(tool)

            // The same tool code can appear in several groups, so every copy is deselected, not
            // just one.
            for (group in groupAdapter.data) {
                for (selectedTool in group.toolList) {
                    if (selectedTool.code == tool.code) {
                        selectedTool.selected = false
                    }
                }
            }

            toolAdapter.notifyDataSetChanged()
            groupAdapter.notifyDataSetChanged()
            // hasSelection goes false only when the last tool leaves the grid.
            if (toolAdapter.data.isEmpty()) {
                viewModel.hasSelection.value = false
            }
        } else {
            ModuleNavigator().navigate(
                navController(), tool,
                fragment = this@ShortcutFragment
            )
        }
    }

    private fun onToolLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Long-press only enters edit mode; returning true consumes the gesture so no click
        // follows it.
        if (viewModel.loading.value != true) {
            viewModel.loading.value = true
        }
        return true
    }

    override fun observeViewModel() {
        viewModel.shortcutLive.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess()) {
                result.data?.also { groupList ->
                    if (viewModel.sortEnabled) {
                        toolAdapter.setNewInstance(viewModel.selectedModules)
                        groupAdapter.setNewInstance(groupList.toMutableList())
                        viewModel.sortEnabled = false
                        viewModel.loading.value = false
                    } else {
                        // The tabs are rebuilt only when the list of group titles changes;
                        // codeList then serves as tab labels and as the name looked up by group
                        // position for tracking.
                        val codeList = groupList.map { it.simpleTitle }
                        if (codeList != viewModel.codeList) {
                            viewModel.codeList = codeList
                            initTabLayout()
                        }
                        toolAdapter.setNewData(viewModel.selectedModules)
                        groupAdapter.setNewData(groupList.toMutableList())
                        // A placeholder image and text are shown when no groups came back.
                        if (groupAdapter.data.isEmpty()) {
                            groupAdapter.showEmpty(0, R.mipmap.bg_empty_tools, "暂无数据")
                        }
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            bindingOrNull?.also { binding ->
                binding.toolbar?.run {
                    // The back button is hidden while editing, so the screen is left only through
                    // the subtitle's save path.
                    backBtn.visibility = if (!loading) View.VISIBLE else View.GONE
                    setTitle(if (loading) "编辑应用" else "应用")
                }
            }

            // Only the edit-mode hint mentions the 16-tool limit enforced in the group click
            // handler.
            viewModel.hint.value =
                if (loading) "（可按住拖拽调整顺序，最多可添加16个)" else "（可按住拖拽调整顺序)"

            // Every mode switch resets the header, tabs and list to the top.
            bindingOrNull?.appBar?.setExpanded(true, false)
            bindingOrNull?.tabLayout?.setCurrentItem(0, true)
            bindingOrNull?.listView?.scrollToPosition(0)

            toolAdapter.editMode = loading
            groupAdapter.editable = loading
            // Dragging to reorder the grid works only in edit mode.
            toolAdapter.draggableModule.isDragEnabled = loading
            toolAdapter.draggableModule.isDragOnLongPressEnabled = loading
            toolAdapter.notifyDataSetChanged()
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Bind click listeners that need access to the fragment's view model and adapters.
     */
    private fun bindClickListeners() {
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastClickTime, so the two buttons debounce separately.
            private var lastClickTime = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                // Clicks closer than 500 ms are ignored: with a click at 1000 ms, one at 1300 ms
                // is dropped (300 ≤ 500), while one at 1600 ms is accepted (600 > 500). The first
                // click always passes because the stored time starts at 0.
                if ((currentClickTime - lastClickTime) > 500) {
                    lastClickTime = currentClickTime
                    viewModel.sortEnabled = true
                    viewModel.loadShortcuts()
                }
                // Tracking runs for every click, including the debounced ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        binding.subtitleText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                if ((currentClickTime - lastClickTime) > 500) {
                    lastClickTime = currentClickTime
                    // In edit mode this acts as save: the grid's codes, in their current order, go
                    // to verifyCodes inside a request scope, and edit mode is left only if that
                    // returns true.
                    if (viewModel.loading.value == true) {
                        this@ShortcutFragment.launchRequest {
                            if (viewModel.verifyCodes(toolAdapter.data.map { it.code })) {
                                viewModel.loading.value = false
                            }
                        }
                    } else {
                        viewModel.loading.value = true
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Configure RecyclerViews and their adapters.
     */
    private fun initRecyclerViews() {
        binding.secondList.run {
            adapter = toolAdapter
            // The grid has 4 columns, which the row-collapse check below depends on.
            layoutManager = GridLayoutManager(this@ShortcutFragment.context, 4, GridLayoutManager.VERTICAL, false)
        }

        binding.listView.run {
            adapter = groupAdapter
            // 12 dp is converted to pixels for the spacing around each group card.
            val offset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                AppContextHolder.getContext().resources.displayMetrics
            ).toInt()
            addItemDecoration(SpaceItemDecoration(offset, 0, offset, offset))
            // Keep the selected tab in step with the first visible group while the list is scrolling
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var scrollState = RecyclerView.SCROLL_STATE_IDLE
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Syncing happens only during a real scroll, so layout passes and the
                    // code-driven scrollToPosition calls, which run while idle, do not change the
                    // tab.
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        val position =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (position != binding.tabLayout.currentItem) {
                            binding.tabLayout.setCurrentItem(position, true)
                            TrackUtils.trackTabSelected(
                                recyclerView,
                                viewModel.codeList[position]
                            )
                        }
                    }
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    scrollState = newState
                }
            })
        }

        toolAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onToolClick(
                adapter, view, position
            )
        }

        groupAdapter.onToolClickListener = { simpleTitle, tool ->
            if (viewModel.loading.value == true) {
                if (!tool.selected) {
                    // When the grid already holds 16 tools, the tap only shows a toast; the data
                    // stays the same, but both lists are still refreshed.
                    if (toolAdapter.data.size >= 16) {
                        ToastUtils.showToast("最多可添加16个")
                    } else {
                        toolAdapter.data.add(tool)
                        for (group in groupAdapter.data) {
                            for (selectedTool in group.toolList) {
                                if (selectedTool.code == tool.code) {
                                    selectedTool.selected = true
                                }
                            }
                        }
                        // hasSelection is written only on its first change, so observers are not
                        // triggered again for each added tool.
                        if (viewModel.hasSelection.value != true) {
                            viewModel.hasSelection.value = true
                        }
                    }

                    toolAdapter.notifyDataSetChanged()
                    groupAdapter.notifyDataSetChanged()

                    // Collapse the app bar whenever a new row of the 4-column grid is started
                    val toolSize = toolAdapter.data.size
                    // Sizes 1, 5, 9 and 13 are the first tool of each row in the 4-column grid.
                    // For example, adding the fifth tool starts row two and collapses the app bar.
                    if (toolSize == 1 || toolSize == 5 || toolSize == 9 || toolSize == 13) {
                        binding.appBar.setExpanded(false, false)
                    }
                }
            } else {
                // Outside edit mode, a group tool click is tracked with its group's title and then
                // opens that tool.
                TrackUtils.trackViewClick(
                    view,
                    tool.name,
                    mapOf("tab1_name" to simpleTitle)
                )
                ModuleNavigator().navigate(
                    navController(), tool,
                    fragment = this@ShortcutFragment
                )
            }
        }

        toolAdapter.setOnItemLongClickListener { adapter, view, position ->
            onToolLongClick(
                adapter, view, position
            )
        }

        // A group's "more" action also enters edit mode.
        groupAdapter.onMoreClickListener = {
            if (viewModel.loading.value != true) {
                viewModel.loading.value = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model is bound first, then listeners, tabs and lists. The tabs are built from
        // whatever codeList holds at this point and are rebuilt once loaded titles differ.
        binding.setViewModel(viewModel)
        bindClickListeners()
        initTabLayout()
        initRecyclerViews()
    }

    private fun initTabLayout() {
        bindingOrNull?.run {
            tabLayout.setTabMode(0)
            // A tab click collapses the header, selects the tab and scrolls the list to the
            // matching group with a -10 dp offset. The negative offset places the group's top edge
            // slightly above the list's top.
            tabLayout.setContentAdapter(
                TabContentAdapter(
                    tabLayout,
                    this@ShortcutFragment.viewModel.codeList,
                    8f,
                    onTabClick = { view, position ->
                        binding.appBar.setExpanded(false, false)
                        tabLayout.setCurrentItem(position, true)
                        val layoutManager = listView.layoutManager as LinearLayoutManager
                        val offset = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            -10f,
                            AppContextHolder.getContext().resources.displayMetrics
                        ).toInt()
                        layoutManager.scrollToPositionWithOffset(
                            position,
                            offset
                        )
                        TrackUtils.trackTabSelected(view, this@ShortcutFragment.viewModel.codeList[position])
                    })
            )
        }
    }

    /**
     * Loading starts when the base class begins observing status; results arrive through
     * shortcutLive.
     */
    override fun observeStatus() = viewModel.loadShortcuts()

    override val isObservingStatus get() = navBarEnabled

    companion object {
        fun navigateToShortcut(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.also {
                NavigationUtils.navigateSafely(
                    it,
                    SellerDirections.actionOnly2131231111()
                )
            }
        }
    }
}
