/*
 * Shows the detail of an activity order for verification and lets the seller confirm it. onCreate
 * hands the navigation id and furtherType to the view model. loadData then covers the scroll view
 * with a loading overlay and requests the detail, and the verifyResult observer fills the
 * apply-info and goods lists. The confirm button opens a dialog showing the activity code, and
 * confirming there calls confirmVerify with the activity id. orderResult then either leaves for
 * the success screen or, for code "1010", shows the message with a confirm that reloads the
 * detail.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import app.databinding.FragmentVerifyActivityDetailBinding
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import app.nav.SellerDirections
import app.order.LeaveMsgAdapter
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.DialogUtils
import util.dismiss
import app.navigation.RecyclerViewUtils
import verify.GoodsListAdapter
import verify.TextAdapter
import verify.VerifyActivitysFragmentArgs
import verify.VerifyOrderViewModel2

class VerifyActivitysFragment : BaseBindingFragment<FragmentVerifyActivityDetailBinding, VerifyOrderViewModel2>()  {

    override val viewModel: VerifyOrderViewModel2 by viewModels()
    override val layoutId: Int = R.layout.app_fragment_verify_activitys

    private val args: VerifyActivitysFragmentArgs by navArgs()

    private val applyInfoAdapter = LeaveMsgAdapter()
    /**
     * A child click on a goods row opens a leave-message dialog built from that row's own
     * leaveMessageList, shown on childFragmentManager so it belongs to this fragment.
     */
    private val goodsAdapter = GoodsListAdapter().apply {
        setOnItemChildClickListener { _, _, position ->
            val dialog = DialogUtils.showLeaveMsgDialog(getItem(position).leaveMessageList)
            dialog.show(childFragmentManager)
        }
    }

    override fun observeViewModel() {
        // The overlay is dismissed for every result, failed or not, so a failed load does not
        // leave it covering the screen; the lists are replaced only when a successful result
        // carries data.
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            bindingOrNull()?.scrollView?.dismiss()
            if (it.isSuccess) {
                it.data?.let {
                    applyInfoAdapter.setNewData(it.order.activity.applyInfo)
                    goodsAdapter.setNewData(it.order.goodsList)
                }
            }
        }
        viewModel.orderResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Popping first removes this screen, so the success screen takes its place instead
                // of stacking above it.
                navController()?.popBackStack()
                VerifySuccessFragment.navigateToSuccess(navController())
            } else if (it.code == "1010") {
                val dialog = DialogUtils.buildConfirmDialog(
                    confirmText = getString(R.string.app_confirm),
                    content = it.message ?: "",
                    onConfirm = { _: View, dialog: DialogFragment ->
                        dialog.dismiss()
                        viewModel.loadVerifyDetail()
                    }
                )
                dialog.show(childFragmentManager)
            }
        }
    }

    override fun loadData() {
        RecyclerViewUtils.showLoading(requireBinding().scrollView,
            ContextCompat.getColor(AppContextHolder.appContext(), R.color.app_background)
        )
        viewModel.loadVerifyDetail()
    }

    private fun bindClickListeners() {
        requireBinding().tvSeeAll.onThrottleClick {
            // Reads the latest loaded entity; before the detail arrives the click does nothing.
            viewModel.verifyEntity.value?.order?.activity?.applyInfo?.let {
                DialogUtils.showLeaveMsgDialog(it).show(childFragmentManager)
            }
        }
        requireBinding().tvConfirm.onThrottleClick {
            openCouponDialog()
        }
    }

    private fun openCouponDialog() {
        // Converts 38dp to pixels for the current display, e.g. a density of 2.0 gives 76 px,
        // passed to ConfirmDialog as its third argument.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.appContext().resources.displayMetrics
        ).toInt()

        val customDialogConfig = object : CustomDialogConfig() {
            override fun bindView(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<RecyclerView>(R.id.goods_items).apply {
                    layoutManager = LinearLayoutManager(context)
                    // If the detail has not loaded, no adapter is set and the dialog list stays
                    // empty.
                    viewModel.verifyEntity.value?.let {
                        val textList = listOf("券码："+it.order.activity.code)
                        adapter = TextAdapter(textList)
                    }
                }

                dialogView.findViewById<View>(R.id.cancel).setOnClickListener {
                    dialog.dismiss()
                }

                dialogView.findViewById<View>(R.id.confirm).setOnClickListener {
                    // The dialog closes before the request; confirmVerify takes a list but
                    // receives just this one activity id.
                    dialog.dismiss()
                    viewModel.verifyEntity.value?.let {
                        viewModel.confirmVerify(listOf(it.order.activity.id))
                    }
                }
            }
        }
        ConfirmDialog(
            R.layout.dialog_verify_confirm,
            customDialogConfig,
            height,
            gravity = Gravity.CENTER,
            cancelable = true,
        ).show(childFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireBinding().setViewModel(viewModel)
        requireBinding().rvApplyInfo.adapter = applyInfoAdapter
        requireBinding().rvGoods.adapter = goodsAdapter

        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view exists, so loadVerifyDetail already has the id and type
        // to work with.
        viewModel.verifyId = args.id
        viewModel.furtherType = args.furtherType
    }

    companion object {
        /**
         * Does nothing when navController is null.
         */
        fun navigate(navController: NavController?, id: String, furtherType:String) {
            navController?.run {
               navigate(SellerDirections.verifyActivitys(id, furtherType))
            }
        }
    }
}

/** Runs [action] on click, ignoring clicks that come within [intervalMillis] of the last handled one. */
private inline fun View.onThrottleClick(intervalMillis: Long = 500L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held per listener, so each view throttles on its own; starting at 0 lets the first click
        // through.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // Strictly greater: with the 500 ms default, clicks at 1000 and 1400 run the action
            // once, a click at exactly 1500 is ignored, and one at 1501 runs it again.
            if (now - lastClickTime > intervalMillis) {
                lastClickTime = now
                action()
            }
        }
    })
}
