/*
 * Shows a seller's paged article list with pull-to-refresh and load-more, and lets each row be
 * taken down, published, previewed for sharing or deleted. Row button clicks go through
 * onItemChildClick: status changes and deletes call suspending view model methods in
 * lifecycleScope and patch the adapter only on success, while a preview asks the view model for
 * share info. That info comes back through shareLiveData, whose observer builds two QR code files
 * and opens a share dialog whose pager pages come from createQrCodeView.
 */
package com.mibevo.tourism.seller.ui.vendor.article

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.article.ArticleAdapter
import app.article.ArticleViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import app.databinding.BaseRefreshListBinding
import app.nav.SellerDirections
import app.prefs.UserSession
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import util.createQrCodeFile
import util.reset
import ext.scrollToTop
import java.io.File
import kotlinx.coroutines.launch

/**
 * Article list page for sellers with status change, share and delete actions.
 */
class ArticleListFragment : BaseBindingFragment<BaseRefreshListBinding, ArticleViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the list and share data are kept while the
     * fragment's view is recreated.
     */
    override val viewModel: ArticleViewModel by viewModels()
    override val layoutId: Int = R.layout.app_fragment_article_list

    /**
     * Created once per fragment instance, so after view recreation the same adapter and its rows
     * are attached to the new list view in setupListeners.
     */
    private val adapter = ArticleAdapter()

    /**
     * Scrolls back to the top first, so the refreshed first page is shown from its start.
     */
    override fun loadData() {
        binding.listView.scrollToTop()
        viewModel.refresh()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupListeners()
        // Clicking the empty view asks for share info without an article id; the answer arrives
        // through the shareLiveData observer, like a row preview.
        val tvExtensionList = binding.emptyView
        // Ignores clicks that follow the previous one within 500 ms
        tvExtensionList.setOnClickListener(object : View.OnClickListener {
            // Kept inside the listener object and starting at 0, so the first click always passes.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // A click 300 ms after the last accepted one is dropped without moving the
                // reference time; one 600 ms after it passes and becomes the new reference.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    viewModel.loadShare()
                }
            }
        })
    }

    /**
     * Refresh and load-more only ask the view model; their pages come back through
     * articleLiveData, whose observer hands them to this same adapter.
     */
    fun setupListeners() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { viewModel.refresh() }
        }
        binding.listView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    override fun observeStatus() {
        viewModel.refreshStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING; every other status, errors
            // included, hides it.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun observeLiveData() {
        // Observed with the view lifecycle as owner rather than the fragment, so the view is
        // there; the binding is still read through bindingOrNull.
        viewModel.articleLiveData.observe(viewLifecycleOwner) {
            // The list is reset on every emission before showStateView picks the content, empty or
            // error state.
            bindingOrNull?.listView?.reset()
            it.showStateView(
                layout = null,
                view = bindingOrNull?.listView, adapter = adapter,
                clickRetryListener = {
                    viewModel.refresh()
                },
                emptyImageRes = R.drawable.empty_list_no_comment,
                emptyString = getString(R.string.app_empty_list)
            )
        }
        viewModel.shareLiveData.observe(viewLifecycleOwner) {
            // Failed results are ignored here, and a success with null data opens nothing.
            if (it.isSuccess) {
                it.data?.let { data -> shareArticle(data) }
            }
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.ivDelete -> showDeleteConfirmDialog(position)
            R.id.ivPreview -> viewModel.loadShare(adapter.data[position].id)
            R.id.ivMen -> lifecycleScope.launch {
                // ivMen sends status 2 and tvPush sends 1; the row's status is changed locally and
                // only that item rebound when updateStatus returns true, so a failed call leaves
                // the row as it was.
                if (viewModel.updateStatus(adapter.data[position].id, 2)) {
                    adapter.data[position].status = 2
                    adapter.notifyItemChanged(position)
                }
            }

            R.id.tvPush -> lifecycleScope.launch {
                if (viewModel.updateStatus(adapter.data[position].id, 1)) {
                    adapter.data[position].status = 1
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    fun showDeleteConfirmDialog(position: Int) {
        // The id is read when the dialog opens; the row is found again by it after the delete.
        val articleId = adapter.data[position].id
        // The dialog is dismissed before the delete starts, and the request runs in the fragment's
        // lifecycleScope, so it is cancelled if the fragment is destroyed.
        DialogUtils.showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            content = "确定删除此文章吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    if (viewModel.deleteArticle(articleId)) {
                        ToastUtils.showToast("删除成功")
                        val index = adapter.data.indexOfFirst { it.id == articleId }
                        // indexOfFirst gives -1 when no row has the id any more, and the guard
                        // then skips the removal.
                        if (index >= 0) adapter.removeAt(index)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    /**
     * Generates the QR code files of the share info and shows the share dialog.
     */
    private fun shareArticle(share: ShareEntity) {
        // The loading dialog covers QR file generation; both files are built before the share
        // dialog opens, and either is null when the fragment has no context.
        lifecycleScope.launch {
            viewModel.showLoadingDialog()
            // Each QR code is 200 dp square, converted to pixels with the display metrics; at a
            // density of 3.0 that is 600 by 600 pixels.
            val miniProgramQrFile = context?.createQrCodeFile(
                url = share.miniProgramCode,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f, AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f, AppContextHolder.context.resources.displayMetrics
                ).toInt()
            )
            val h5QrFile = context?.createQrCodeFile(
                url = share.h5QrCode,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f, AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 200f, AppContextHolder.context.resources.displayMetrics
                ).toInt()
            )
            viewModel.hideLoadingDialog()
            DialogUtils.showSharePosterWithActions(
                hostActivity, childFragmentManager, shareActionList = listOf(11, 12, 5, 10),
                shareAction = { action, position, _ ->
                    if (action == 5) {
                        // Action 5 copies a link: pager page 0 copies the H5 page URL and any
                        // other page the mini program path.
                        val content = if (position == 0) {
                            share.h5PageUrl
                        } else {
                            share.miniProgramPath
                        }
                        ToastUtils.copyToClipboard(content, UserSession.vendorId)
                        ToastUtils.showToast("复制成功")
                    }
                }, vpConverter = { viewPager, dialog ->
                    if (share.miniProgramCode.isNotEmpty()) {
                        // The mini program page is added only when its code is non-empty, so page
                        // 0 is always the H5 code, matching the copy choice above.
                        listOf(
                            createQrCodeView(h5QrFile, viewPager, dialog),
                            createQrCodeView(miniProgramQrFile, viewPager, dialog)
                        )
                    } else {
                        listOf(
                            createQrCodeView(h5QrFile, viewPager, dialog)
                        )
                    }
                }
            )
        }
    }

    private fun createQrCodeView(
        file: File?, viewPager: ViewPager, fragment: DialogFragment
    ): View {
        // Inflated with the pager as parent but not attached, so the pager can add it itself; a
        // null file gives a null URI and no image, and a tap on the page closes the dialog.
        val itemView = layoutInflater.inflate(
            R.layout.layout_qrcode_view, viewPager, false
        ).apply {
            findViewById<ImageView>(R.id.qrcodeView).setImageURI(
                file?.toUri()
            )
            setOnClickListener { fragment.dismiss() }
        }
        return itemView
    }

    companion object {
        /**
         * Navigate to the article list.
         */
        fun navigate(controller: NavController?) {
            // A null controller makes this call do nothing.
            if (controller != null) {
                NavigationUtils.navigate(
                    controller = controller,
                    navDirections = SellerDirections.actionOnly2131230982()
                )
            }
        }
    }
}
