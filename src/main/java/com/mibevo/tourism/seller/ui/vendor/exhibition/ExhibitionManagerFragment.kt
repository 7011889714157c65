/*
 * Shows the seller's exhibitions in a paged list with pull-to-refresh, and builds share posters
 * for the whole list or for a single exhibition. The view model's list result goes to the adapter
 * and the empty/error state view. Its share result goes to showShare, which downloads the cover
 * and QR images and then opens a poster dialog whose pages come from createShareViewOf. Row
 * buttons call the view model directly and change the adapter locally only when the call succeeds,
 * while refreshStatus drives the swipe spinner.
 */
package com.mibevo.tourism.seller.ui.vendor.exhibition

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareEntity
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.showSharePosterWithActions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.solbebex.baselib.ui.PageStatus
import databinding.ExhibitionManagerBinding
import app.exhibition.ExhibitionAdapter
import app.exhibition.ExhibitionViewModel
import app.image.loadRoundedFile
import common.copyText
import common.loadImageFile
import navigation.navigateTo
import common.onListLoaded
import util.screenWidth
import common.scrollToStart
import util.toast
import app.nav.SellerDirections
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import kotlinx.coroutines.launch
import java.io.File

class ExhibitionManagerFragment : BaseBindingFragment<ExhibitionManagerBinding, ExhibitionViewModel>() {

    /**
     * Scoped to this fragment, so the list and share state live as long as the fragment instance.
     */
    override val viewModel by viewModels<ExhibitionViewModel>()

    override val layoutId: Int = R.layout.exhibition_manager

    /**
     * A plain field, so the same adapter and its rows are kept when the fragment's view is
     * recreated.
     */
    private val adapter = ExhibitionAdapter()

    override fun observeData() {
        viewModel.exhibitions.observe(viewLifecycleOwner) {
            // Observed with the view's lifecycle, so the view is there; bindingOrNull would skip
            // it instead of failing.
            bindingOrNull?.rv?.let { onListLoaded(it) }
            // Retry from the state view reloads from the first page, the same as a
            // pull-to-refresh.
            val onClickListener = View.OnClickListener {
                viewModel.refresh()
            }
            it.showStateViewDefaults(
                null,
                bindingOrNull?.rv,
                adapter,
                onClickListener,
                R.drawable.app_ic_empty,
                getString(R.string.app_empty_list)
            )
        }
        // Fed both by the header button, through loadShare(), and by a row's edit_tv, through
        // loadShare(id). A failed result or one without data opens nothing.
        viewModel.share.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.run { showShare(this) }
            }
        }
    }

    override fun loadData() {
        // Scrolls to the top first so the reloaded first page is shown from its start.
        scrollToStart(binding.rv)
        viewModel.refresh()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        setupList()
        // Ignores clicks that follow the previous accepted one within 500 ms
        binding.tvExtensionList.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes, since now - 0 is far above 500.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // Example: clicks at 1000, 1300 and 1600 ms. 1000 is accepted, 1300 is dropped
                // (300 ms), and 1600 is accepted because it is 600 ms after the last accepted
                // click.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.loadShare()
                }
            }
        })
    }

    private fun confirmDelete(position: Int) {
        // Read when the dialog is built, so the id to delete is fixed even if the list changes
        // while the dialog is open.
        val item = adapter.data[position]
        showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            content = "确定删除此展览吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The row shown when the dialog opened is deleted and then found again by its id; it
                    // is removed only if the server confirms, and the list is not reloaded.
                    if (viewModel.deleteExhibition(item.id)) {
                        toast("删除成功")
                        val index = adapter.data.indexOfFirst { it.id == item.id }
                        // The index is -1 when a refresh has already dropped the row, and then
                        // nothing is removed.
                        if (index >= 0) adapter.removeAt(index)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    private fun showShare(entity: ShareEntity) {
        lifecycleScope.launch {
            // The loading indicator covers the three image downloads, which run one after another,
            // and is hidden before the poster dialog opens.
            viewModel.showLoading()
            // Square cover edge is the screen width minus 72dp. For example, a 1080px screen at
            // density 3 gives 1080 - 216 = 864px.
            val coverSize =
                screenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, AppContextHolder.context.resources.displayMetrics).toInt()
            // If the fragment is detached, context is null and the file stays null, so the poster
            // shows no image there.
            val coverFile = context?.let {
                loadImageFile(it, entity.coverUrl, coverSize, coverSize)
            }

            // An empty id selects the QR-only poster layout with a 200dp code, and otherwise a
            // 96dp code sits beside the cover. At density 3 that is 600px or 288px.
            val qrcodeSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, if (entity.id.isEmpty()) 200f else 96f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt()
            val xcxQrcodeFile = context?.let {
                loadImageFile(it, entity.xcxQrCode, qrcodeSize, qrcodeSize)
            }
            val webQrcodeFile = context?.let {
                loadImageFile(it, entity.webQrCode, qrcodeSize, qrcodeSize)
            }
            viewModel.hideLoadingDialog()
            // Of the listed action types, only 5 is handled here. It copies the web path when
            // shareTo is 0 and xcxPath for any other value.
            showSharePosterWithActions(
                hostActivity, childFragmentManager, listOf(11, 12, 5, 10),
                { type, shareTo, _ ->
                    if (type == 5) {
                        copyText(
                            if (shareTo == 0) entity.webPath else entity.xcxPath,
                            AppContextHolder.context
                        )
                        toast("复制成功")
                    }
                },
                { pager, dialog ->
                    if (entity.xcxQrCode.isNotEmpty()) {
                        listOf(
                            createShareViewOf(coverFile, webQrcodeFile, entity, pager, dialog),
                            createShareViewOf(coverFile, xcxQrcodeFile, entity, pager, dialog)
                        )
                    } else {
                        listOf(createShareViewOf(coverFile, webQrcodeFile, entity, pager, dialog))
                    }
                }
            )
        }
    }

    /**
     * Picks the layout by whether entity.id is non-empty. It inflates with the pager as parent but
     * without attaching, so layout params fit the pager, which adds the view itself. Tapping
     * either poster closes the dialog.
     */
    private fun createShareViewOf(
        coverFile: File?,
        qrcodeFile: File?,
        entity: ShareEntity,
        pager: ViewPager,
        dialog: DialogFragment
    ): View {
        val shareView: View
        if (entity.id.isNotEmpty()) {
            shareView = layoutInflater.inflate(R.layout.view_exhibition_switch_list_share, pager, false).apply {
                // 10dp radius, rounded on the top corners only.
                findViewById<ImageView>(R.id.iv_img).loadRoundedFile(
                    coverFile,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f,
                        AppContextHolder.context.resources.displayMetrics
                    ).toInt(),
                    RoundedCornersTransformation.CornerType.TOP
                )
                findViewById<TextView>(R.id.tv_name).text = entity.name
                // A null file passes a null Uri, which leaves the QR image empty.
                findViewById<ImageView>(R.id.iv_qrcode).setImageURI(qrcodeFile?.run(Uri::fromFile))
                setOnClickListener { dialog.dismiss() }
            }
        } else {
            // Without an id, only the QR code is shown, and the cover and name are not used.
            shareView = layoutInflater.inflate(R.layout.view_exhibition_manager_share, pager, false).apply {
                findViewById<ImageView>(R.id.iv_qrcode).setImageURI(qrcodeFile?.run(Uri::fromFile))
                setOnClickListener { dialog.dismiss() }
            }
        }
        return shareView
    }

    private fun setupList() {
        binding.swipeRefresh.setColorSchemeResources(R.color.app_brand_primary)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.rv.adapter = adapter
        // Fires when the list nears its end, and asks the view model for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.edit_tv -> {
                    // Opens a share for this one exhibition, and the result arrives through the
                    // share observer.
                    viewModel.loadShare(adapter.data[position].id)
                }
                R.id.bottom_btn -> {
                    lifecycleScope.launch {
                        // bottom_btn sets showed to 1 and top_btn sets it to 0. The row is changed
                        // and rebound only after the server confirms, without reloading the list.
                        if (viewModel.updateShowed(adapter.data[position].id, 1)) {
                            adapter.data[position].showed = 1
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                R.id.top_btn -> {
                    lifecycleScope.launch {
                        if (viewModel.updateShowed(adapter.data[position].id, 0)) {
                            adapter.data[position].showed = 0
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                R.id.delete_tv -> {
                    confirmDelete(position)
                }
            }
        }
    }

    override fun observeStatus() {
        viewModel.refreshStatus.observe(viewLifecycleOwner) {
            // The spinner runs only while the status is LOADING, and every other status stops it.
            binding.swipeRefresh.isRefreshing = it == PageStatus.LOADING
        }
    }

    companion object {
        /**
         * With a null controller nothing happens.
         */
        fun navigate(controller: NavController?) {
            controller?.run {
                val directions = SellerDirections.actionOnly2131231016()
                navigateTo(directions)
            }
        }
    }
}
