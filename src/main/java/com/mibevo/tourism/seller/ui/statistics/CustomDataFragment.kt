/*
 * Lets the user choose up to nine tools and save that choice. The first adapter item is a
 * ShortcutEntity, and its toolList holds the current selection. Tapping a tool adds it to that
 * list or removes it. Tapping the complete button sends the selected tool codes to the view model.
 * On success it posts a result and leaves the screen. The shortcut list arrives through a LiveData
 * observer after loadData asks the view model to fetch it.
 */
package com.mibevo.tourism.seller.ui.statistics

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import databinding.FragmentCustomDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.shortcut2.ShortcutAdapter
import app.shortcut2.ShortcutListViewModel
import app.navigation.ToastUtils
import utils.navigateSafe

@StabilityInferred(parameters = 0)
class CustomDataFragment :
    BaseBindingFragment<FragmentCustomDataBinding, ShortcutListViewModel>() {
    companion object {
        /**
         * The safe call makes this do nothing when the controller is null.
         */
        fun navigate(controller: NavController?) {
            controller?.navigateSafe(SellerDirections.actionOnly2131230996())
        }
    }
    override val viewModel by viewModels<ShortcutListViewModel>()

    // Layout resource id of this screen
    override val layoutId: Int = 2131427465
    val lightStatusBar: Boolean = true
    /**
     * One adapter instance is shared by the tool click handler, the complete button and the
     * observer, so all of them read the same data.
     */
    private val adapter = ShortcutAdapter()


    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
        // With nine tools already selected, tapping an unselected tool only shows a toast, while
        // tapping a selected one can still remove it.
        adapter.toolClickListener = { entity ->
            val toolList = (adapter.data[0] as ShortcutEntity).toolList

            if (entity.selected) {
                // 取消
                toolList.remove(entity)
                entity.selected = !entity.selected
                adapter.notifyDataSetChanged()
            } else if (toolList.size < 9) {
                toolList.add(entity)
                entity.selected = !entity.selected
                adapter.notifyDataSetChanged()
            } else {
                //如果已经添加9个则提示
                ToastUtils.show("最多可添加9个")
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
        val tvComplete = binding.tvComplete
        // Captured by the click lambda, so it persists between clicks; clicks at 1000 and 1400 ms
        // accept only the first, because 400 is not more than 500.
        var lastClickTime = 0L
        tvComplete.setOnClickListener {
            // Ignore clicks within 500 ms of the previous accepted one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // Before any data is loaded the adapter is empty, and the click sends nothing.
                if (adapter.data.isNotEmpty()) {
                    lifecycleScope.launch {
                        val shortEntity = adapter.data[0] as ShortcutEntity
                        val idList: List<String> = shortEntity.toolList.map { it.code }
                        val result = viewModel.deleteTools(idList)
                        // A false result keeps the user on this screen without any message.
                        if (result) {
                            sendResult("TAG_TOOLS_SAVED", true)
                            navController()?.popBackStack()
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        // Only successful results with data replace the list; a failure leaves the list already
        // shown.
        viewModel.getShortcuts().observe(viewLifecycleOwner) { model ->
            if (model.isSuccess()) {
                model.data?.let {
                    adapter.setList(it.toMutableList())
                }
            }
        }
    }

    override fun loadData() {
        viewModel.loadShortcuts()
    }

}
