/*
 * Shows the seller's quick replies in a list with pull-to-refresh, add, edit and delete. The view
 * model's live data feeds the adapter: it either replaces the adapter's items or shows an empty
 * view. A result posted under "TAG_QUICK_REPLY" and each pull refresh both ask the view model to
 * reload. Deleting asks for confirmation, then runs the view model's suspend delete in
 * lifecycleScope. On success it removes the row locally instead of reloading.
 */
package com.mibevo.tourism.seller.ui.message.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.databinding.AppFragmentQuickReplyListBinding
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.message2.QuickReplyAdapter
import app.message2.QuickReplyViewModel2
import track.TrackUtils
import adapter.showEmpty

class QuickReplyListFragment : BaseBindingFragment<AppFragmentQuickReplyListBinding, QuickReplyViewModel2>() {

    override val layoutId = R.layout.app_fragment_quick_reply_list

    override val viewModel by viewModels<QuickReplyViewModel2>()

    private val adapter = QuickReplyAdapter()

    override val enableRefresh = true

    override fun initObservers() {
        // Any result under this key triggers a full reload, whatever entity arrives; the list is
        // never patched in place.
        setResultListener("TAG_QUICK_REPLY") { _: QuickReplyEntity ->
            viewModel.loadQuickReplies()
        }

        viewModel.getQuickRepliesLiveData().observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                // A result that is not a success is ignored, so the list keeps what it showed
                // before.
                if (res.data.isNullOrEmpty()) {
                    adapter.showEmpty(iconRes = R.drawable.icon_empty_view, text = "暂无数据")
                } else {
                    // toMutableList gives the adapter its own mutable list, which removeAt later
                    // edits on delete.
                    adapter.setNewInstance((res.data ?: emptyList()).toMutableList())
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()

        val addView: View = binding.tvAdd
        // Ignores repeated clicks within 500 ms
        addView.setOnClickListener(object : View.OnClickListener {
            // This state belongs to this listener alone; starting at 0 lets the first click
            // through.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                // Example: clicks at 1000 and 1300 ms drop the second, since 300 is not over 500;
                // a click at 1501 passes.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // 添加快捷回复
                    EditQuickReplyFragment.start(navController)
                    TrackUtils.trackTextClick(addView, binding.tvAdd.text)
                }
            }
        })
    }

    override fun onPullRefresh() {
        viewModel.loadQuickReplies()
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { _, v, position ->
            val item = adapter.getItem(position)
            when (v.id) {
                R.id.itemEdit -> {
                    // 编辑
                    EditQuickReplyFragment.start(navController, item)
                    TrackUtils.trackClick(v, "编辑", "按钮")
                }

                R.id.itemDelete -> {
                    // 删除
                    val dialog = DialogUtils.createConfirmDialog(
                        content = "是否要删除当前快捷回复？",
                        onConfirm = { _, confirmDialog ->
                            confirmDialog.dismiss()
                            lifecycleScope.launch {
                                // A null id is sent as an empty string.
                                val result = viewModel.deleteQuickReply(item.id.orEmpty())
                                if (result) {
                                    ToastUtils.showToast("删除成功")
                                    val currentData = this@QuickReplyListFragment.adapter.data
                                    // The position may have changed while the delete ran, so the
                                    // row is looked up again, by identity or by a matching
                                    // non-null id.
                                    val index = currentData.indexOfFirst {
                                        it === item || (item.id != null && it.id == item.id)
                                    }
                                    // -1 means the item is already gone, for example after a
                                    // reload, and nothing is removed.
                                    if (index >= 0) {
                                        this@QuickReplyListFragment.adapter.removeAt(index)
                                    }
                                    // Removing the last row shows the same empty view as an empty
                                    // load.
                                    if (this@QuickReplyListFragment.adapter.data.isEmpty()) {
                                        this@QuickReplyListFragment.adapter.showEmpty(
                                            iconRes = R.drawable.icon_empty_view,
                                            text = "暂无数据"
                                        )
                                    }
                                }
                            }
                        }
                    )
                    dialog.show(childFragmentManager)
                    TrackUtils.trackClick(v, "删除", "按钮")
                }
            }
        }
    }

    companion object {
        fun start(controller: NavController?) {
            // A null controller makes this a no-op.
            if (controller != null) {
                NavigationUtils.navigateSafe(controller, SellerDirections.actionOnly2131231078())
            }
        }
    }
}
