/*
 * Shows a vendor's announcements in a paged list. Long-pressing a row deletes it, and two toolbar
 * views open a tip dialog and the add screen, each behind a click debounce. initView wires up the
 * list and both listeners. observeStatus binds the view model's announcements to the adapter and
 * refreshes when an update tagged "TAG_UPDATE_ANNOUNCEMENT" arrives. Load-more, retry and refresh
 * all go through the one view model returned by provideViewModel. Deletion and tip fetching run in
 * lifecycleScope, so they are cancelled when the fragment's lifecycle ends.
 */
package com.mibevo.tourism.seller.ui.vendor.announcement

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import announcement.AnnouncementAdapter
import announcement.AnnouncementListViewModel
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.showItemsDialog
import core.AppContextHolder
import app.databinding.ToolbarImageListBinding
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import app.image.loadImage
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import navigation.navigateTo
import decoration.SpaceItemDecoration

/**
 * 店铺公告列表界面
 */
class VendorAnnouncementListFragment : BaseBindingFragment<ToolbarImageListBinding, AnnouncementListViewModel>() {
    override val viewModel: AnnouncementListViewModel by viewModels()
    private val adapter = AnnouncementAdapter()

    override val layoutId = R.layout.toolbar_image_list

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
        binding.image.setOnClickListener(DebouncedQuestionClickListener(500))
        binding.text.setOnClickListener(DebouncedAddClickListener(500))
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // Margins are converted from dp to pixels at the screen density. At density 2.0, 16dp
        // gives 32px left and right and 6dp gives 12px top and bottom. toInt drops any fraction.
        binding.list.addItemDecoration(
            SpaceItemDecoration(
                left = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                top = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                right = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                bottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, AppContextHolder.appContext().resources.displayMetrics
                ).toInt()
            )
        )
        // Reaching the end of the list asks the view model's loadData for more rows. The
        // fragment's own loadData calls refresh instead.
        adapter.loadMoreModule.setOnLoadMoreListener {
            provideViewModel().loadData()
        }
        // The item is read when the press happens, so the confirm callback acts on the
        // announcement that was shown then, even if the list changes while the dialogs are open.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)
            showItemsDialog(
                arrayOf("删除"), hostContext(), { _ ->
                    showConfirmDialog(content = "确定删除该公告？", onConfirm = { _, dialog ->
                        dialog.dismiss()
                        lifecycleScope.launch {
                            // The row long-pressed is found again by its id, and removed only if
                            // deleteAnnouncement returns true; otherwise the list stays as it is.
                            val exists = provideViewModel().deleteAnnouncement(item.id)
                            if (exists) {
                                // The original position is not reused because the data may have
                                // been refreshed or shifted while the dialogs were open. An index
                                // of -1 means the row is already gone, and nothing is removed.
                                val index = adapter.data.indexOfFirst { it.id == item.id }
                                if (index >= 0) adapter.removeAt(index)
                            }
                        }
                    }).show(childFragmentManager)
                }
            )
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun provideViewModel(): AnnouncementListViewModel {
        return viewModel
    }

    override fun observeStatus() {
        // Any post carrying this tag reloads the list through refresh.
        addUpdateListener("TAG_UPDATE_ANNOUNCEMENT") {
            provideViewModel().refresh()
        }
        // bindingOrNull passes null instead of throwing when no binding is present. The retry
        // listener calls loadData, which refreshes.
        provideViewModel().announcements.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                null, bindingOrNull?.list, adapter, View.OnClickListener { loadData() },
                2131165411, "暂无公告"
            )
        }
    }

    /**
     * 加载失败时点击重试
     * */
    override fun loadData() {
        // A retry starts again through refresh rather than asking for the next page.
        provideViewModel().refresh()
    }

    /**
     * 提示对话框
     */
    private fun showTipDialog(message: String) {
        // An empty tip from fetchText shows no dialog at all.
        if (message.isEmpty()) return
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.appContext().resources.displayMetrics
        ).toInt()
        ConfirmDialog(
            R.layout.dialog_famous_tip,
            object : CustomDialogConfig() {
                override fun convertView(dialogView: View, dialog: DialogFragment) {
                    val ivClose: ImageView = dialogView.findViewById(R.id.iv_close)
                    ivClose.loadImage(message, 0f, 0f, R.drawable.img_half_close)
                    ivClose.setOnClickListener { dialog.dismiss() }
                }
            },
            width,
            widthRatio = 0.5f
        ).show(childFragmentManager)
    }

    /**
     * Description：点击防抖,针对问号提示
     */
    private inner class DebouncedQuestionClickListener(
        private val intervalMillis: Long
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        /**
         * A click is accepted only if more than intervalMillis has passed since the last accepted
         * one. With 500 and clicks at 1000, 1300 and 1600 ms, 1300 is dropped (300 is not above
         * 500) and 1600 passes (600 is). lastClickTime is updated before the fetch starts, so a
         * slow fetch does not let a second click through within the window.
         */
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > intervalMillis) {
                lastClickTime = currentTime
                lifecycleScope.launch {
                    val tip = provideViewModel().fetchText()
                    showTipDialog(tip)
                }
            }
        }
    }

    /**
     * Description：点击防抖，针对添加按钮
     */
    private inner class DebouncedAddClickListener(
        private val intervalMillis: Long
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        /**
         * Same rule as the tip listener. The two listeners keep separate timestamps, so tapping
         * one never blocks the other.
         */
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > intervalMillis) {
                lastClickTime = currentTime
                AddAnnouncementFragment.navigate(navController())
            }
        }
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun navigate(controller: NavController?) {
            controller?.navigateTo(SellerDirections.actionOnly2131231121())
        }
    }
}
