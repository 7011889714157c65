/*
 * Shows one order's ticket codes for verification. loadData shows a loading overlay and asks the
 * view model to load, and the verifyResult observer fills the goods header, the ticket list and
 * the tourist footer from the returned order. Tapping a ticket toggles its checked flag. The
 * bottom label opens a confirm dialog listing the checked codes, and confirming sends their ids to
 * cancelTickets. cancelResult then either opens the success page or, for code "1010", shows the
 * message and reloads. The header and footer bindings are lazy and attach themselves to
 * ticketAdapter when setupViews first touches them.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import com.mibevo.tourism.seller.utils.showLeaveMsgDialog
import core.AppContextHolder
import app.databinding.ListTwoTextBinding
import app.databinding.OrderDetailBinding3
import databinding.OrderInfoBaseBinding
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import app.nav.SellerDirections
import verify.GoodsListAdapter
import verify.TextAdapter
import verify.TicketAdapter
import verify.TicketVerifyViewModel
import verify.TouristAdapter
import verify.VerifyTicketFragmentArgs
import app.navigation.RecyclerViewUtils

/**
 * 券码核销页，可勾选多个券码一起核销
 */
class VerifyTicketFragment : BaseBindingFragment<ListTwoTextBinding, TicketVerifyViewModel>() {
    companion object {
        fun navigate(controller: NavController?, id: String, furtherType: String) {
            // A null controller makes this a no-op.
            controller?.navigate(SellerDirections.verifyTicket(id, furtherType))
        }
    }

    override val layoutId: Int get() {
        return R.layout.app_fragment_verify_ticket
    }

    override val viewModel by viewModels<TicketVerifyViewModel>()
    private val navArgs by navArgs<VerifyTicketFragmentArgs>()

    /**
     * The header is added to ticketAdapter only on first access, which happens in setupViews.
     */
    private val goodsBinding by lazy {
        val goodsBinding = DataBindingUtil.inflate<OrderInfoBaseBinding>(
            layoutInflater,
            R.layout.app_header_verify_ticket,
            binding.recyclerList,
            false
        )
        ticketAdapter.addHeaderView(goodsBinding.root)
        goodsBinding
    }

    /**
     * Like goodsBinding, the footer is attached to ticketAdapter on first access.
     */
    private val summaryBinding by lazy {
        val summaryBinding = DataBindingUtil.inflate<OrderDetailBinding3>(
            layoutInflater,
            R.layout.app_footer_verify_ticket,
            binding.recyclerList,
            false
        )
        ticketAdapter.addFooterView(summaryBinding.root)
        summaryBinding
    }

    private val goodsAdapter = GoodsListAdapter().apply {
        this.setOnItemChildClickListener { _, _, position ->
            val goods = this.getItem(position)
            showLeaveMsgDialog(goods.leaveMessageList)
                .show(childFragmentManager)
        }
    }

    private val ticketAdapter = TicketAdapter().apply {
        this.setOnItemClickListener { _, _, position ->
            this.data[position].checked = !this.data[position].checked
            // Adapter positions count the header, so the data index is shifted; with one header,
            // data item 0 is adapter row 1.
            this.notifyItemChanged(position + this.headerLayoutCount)
            // loading holds whether at least one ticket is checked after the toggle.
            viewModel.loading.value = this.data.any { it.checked }
        }
    }

    private val touristAdapter = TouristAdapter()

    override fun observeViewModel() {
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            // The overlay from loadData is removed whether or not the request succeeded.
            bindingOrNull?.recyclerList?.let { RecyclerViewUtils.hideLoading(it) }
            if (it.isSuccess) {
                it.data?.let { data ->
                    goodsAdapter.setNewInstance(data.order.goodsList)
                    ticketAdapter.setNewInstance(data.order.ticket.codeList)
                    ticketAdapter.checkMode = data.order.ticket.expiredFlag
                    // Items are enabled from the current checked-state flag, which is false or
                    // null before any tap.
                    ticketAdapter.itemsEnabled = viewModel.loading.value
                    touristAdapter.setNewInstance(data.order.ticket.touristList)
                }
            }
        }
        viewModel.cancelResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // This page is popped before the success page is pushed, so back from success
                // skips the verify page; the code list may be null.
                navController?.popBackStack()
                VerifySuccessFragment.navigateToSuccess(navController, it.data?.codeList)
            } else if (it.code == "1010") {
                // A missing message becomes an empty dialog body; confirming reloads the order so
                // the list reflects the server state.
                buildConfirmDialog(title = getString(R.string.app_confirm), content = it.message ?: "") { _, dialog ->
                    dialog.dismiss()
                    viewModel.loadVerify()
                }.show(childFragmentManager)
            }
        }
    }

    override fun loadData() {
        // Paired with hideLoading in the verifyResult observer.
        RecyclerViewUtils.showLoading(binding.recyclerList, ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorContentBackground))
        viewModel.loadVerify()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        goodsBinding.viewModel = viewModel
        goodsBinding.lifecycleOwner = viewLifecycleOwner
        summaryBinding.viewModel = viewModel
        summaryBinding.lifecycleOwner = viewLifecycleOwner
        goodsBinding.rvGoods.adapter = goodsAdapter
        binding.recyclerList.adapter = ticketAdapter
        summaryBinding.touristList.adapter = touristAdapter
        initListeners()
    }

    fun initListeners() {
        val clickTime = 500L
        // One listener instance keeps lastClickTime across clicks on this label.
        binding.secondLabel.setOnClickListener(ThrottledClickListener(clickTime, binding.secondLabel, this))
    }

    // 忽略 ms 毫秒内的重复点击
    private class ThrottledClickListener(private val ms: Long, private val clickedView: View, private val fragment: VerifyTicketFragment) : View.OnClickListener {

        private var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // The gap must be strictly greater than ms. With ms = 500 and a last click at 1000, a
            // click at 1400 or 1500 is ignored and one at 1600 passes. The first click always
            // passes because lastClickTime starts at 0.
            if (currentTime - lastClickTime > ms) {
                lastClickTime = currentTime
                fragment.showTicketSelectDialog()
            }
        }
    }

    fun showTicketSelectDialog() {
        val targetValueInDp = 38f
        val metrics = AppContextHolder.getContext().resources.displayMetrics
        // Converts 38dp to pixels for the dialog's bottom margin; at density 2.0 this gives 76,
        // and toInt drops any fraction.
        val bottomMarginInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, targetValueInDp, metrics).toInt()
        ConfirmDialog(R.layout.dialog_ticket_confirm, object : CustomDialogConfig() {
            override fun onBindView(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<RecyclerView>(R.id.dialog_ticket_selected_code_list).apply {
                    layoutManager = LinearLayoutManager(context)
                    // Lists only checked tickets, each as its sort number and code, for example
                    // sort 2 and code X become "券码2：X".
                    adapter = TextAdapter(ticketAdapter.data.filter { it.checked }.map { "券码${it.sort}：${it.code}" })
                }
                dialogView.findViewById<View>(R.id.dialog_ticket_cancel).setOnClickListener {
                    dialog.dismiss()
                }
                dialogView.findViewById<View>(R.id.dialog_ticket_confirm).setOnClickListener {
                    dialog.dismiss()
                    // Ids are read from the checked items when confirm is tapped, so taps after
                    // the dialog opened are included.
                    viewModel.cancelTickets(ticketAdapter.data.filter { it.checked }.map { it.id })
                }
            }
        }, bottomMarginInPx, gravity = Gravity.CENTER, cancelable = true).show(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the navigation arguments into the view model in onCreate, before any view is
        // created.
        viewModel.ticketId = navArgs.id
        viewModel.furtherType = navArgs.furtherType
    }
}
