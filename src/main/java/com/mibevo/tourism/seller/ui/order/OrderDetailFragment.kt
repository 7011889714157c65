/*
 * Shows a seller one order in detail and routes the seller's actions on it. OrderDetailViewModel
 * loads the order for the orderSn taken from the navigation arguments. Each successful result
 * fills six list adapters and rebuilds up to four action buttons from the order's actions, with
 * each action's id stored on its button's tag. A button tap passes the current order and that id
 * to OrderOperateViewModel.dispatchOperate, and the order is reloaded when that view model's
 * message2 fires or a BUS_UPDATE_ORDER_ITEM event arrives. Many click handlers read the latest
 * order from orderLiveData and skip their action while it is null.
 */
package com.mibevo.tourism.seller.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.BusinessRecordsEntity
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import com.mibevo.tourism.seller.ui.aftersale.AfterSaleDetailFragment
import com.mibevo.tourism.seller.ui.customer.CustomerDetailFragment
import com.mibevo.tourism.seller.ui.goods.GoodsPreviewFragment
import com.mibevo.tourism.seller.ui.order.delivery.DeliveryDetailFragment
import com.mibevo.tourism.seller.ui.order.delivery.ModifyShippingAddressFragment
import com.mibevo.tourism.seller.ui.order.refund.BusinessRefundFragment
import com.mibevo.tourism.seller.utils.showDefaultLeaveMsgDialog
import com.mibevo.tourism.seller.utils.showLeaveMsgDialog
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView
import core.AppContextHolder
import app.databinding.ListPopupBindingBase
import app.databinding.OrderDetailBindingBase
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import app.image.ImageLoaderFactory
import app.image.ImageViewerPlaceholder
import github.xuqk.kdimageviewer.kdImageViewer
import app.nav.SellerDirections
import app.order.LeaveMsgAdapter
import app.order.OrderDetailFragmentArgs
import app.order.OrderDetailViewModel
import app.order.OrderGoodsAdapter
import app.order.OrderOperateViewModel
import app.order.PreSellStateAdapter
import app.order.PriceChangeAdapter
import app.order.RefundRecordAdapter
import app.order.TicketAdapter
import track.TrackUtils
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import verify.TouristAdapter

class OrderDetailFragment : BaseBindingFragment<OrderDetailBindingBase, OrderDetailViewModel>() {

    override val viewModel: OrderDetailViewModel by viewModels()
    private val navArgs: OrderDetailFragmentArgs by navArgs()
    private val orderItemAdapter = OrderGoodsAdapter()
    private val changePriceAdapter = PriceChangeAdapter()
    private val preSaleStateAdapter = PreSellStateAdapter()
    private val codeAdapter = TicketAdapter()
    private val touristAdapter = TouristAdapter()
    private val applyInfoAdapter = LeaveMsgAdapter()
    /**
     * Created on first use with a ViewModelProvider scoped to this fragment and a
     * SavedStateViewModelFactory built from the application context, so it lives as long as this
     * fragment does.
     */
    private val sellerViewModel: OrderOperateViewModel by lazy {
        ViewModelProvider(
            this, SavedStateViewModelFactory(
                AppContextHolder.context, this
            )
        )[OrderOperateViewModel::class.java]
    }

    override val layoutId get() = R.layout.app_fragment_order_detail

    override val immersiveStatusBar: Boolean = true

    /**
     * Built lazily with the application context, so the ID-image viewer is set up only when an ID
     * image is first tapped.
     */
    private val imageViewer by lazy {
        kdImageViewer {
            setContext(App.context())
            setPlaceholder(ImageViewerPlaceholder)
            setImageLoaderFactory(ImageLoaderFactory(App.context()))
        }
    }

    override fun observeBusEvents() {
        // The event's String payload is ignored; any post reloads the whole order. The observer is
        // tied to the fragment's lifecycle, not the view's.
        LiveEventBus.get("BUS_UPDATE_ORDER_ITEM", String::class.java).observe(this) {
            viewModel.loadOrderDetail()
        }
    }

    override fun observeViewModel() {
        // A null scan result is posted as an empty string, so dialogState never receives null from
        // this path.
        observeResult<String>("tag_scan_result") {
            sellerViewModel.dialogState.postValue(it ?: "")
        }

        // Failed results and successful ones without data are dropped without any message.
        viewModel.recordsResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                result.data?.let { list ->
                    showBusinessRecordsDialog(list)
                }
            }
        }

        // The value itself is ignored. Any emission reloads the order and reports this orderSn
        // under TAG_CANCEL_ORDER.
        sellerViewModel.message2.observe(viewLifecycleOwner) {
            viewModel.loadOrderDetail()
            sendResult("TAG_CANCEL_ORDER", viewModel.orderSn)
        }

        viewModel.orderResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // This reads orderLiveData, not result.data, to lay out the action buttons and the
                // vendor-discount icon.
                updateActionButtons()
                result.data?.let { entity ->
                    orderItemAdapter.setNewData(entity.goodsList.map {
                        // Each goods line is wrapped together with its parent order, so the
                        // adapter rows can read order-level fields.
                        OrderItemEntity.GoodsEntity(
                            entity, it
                        )
                    }.toMutableList())
                    changePriceAdapter.setNewData(entity.changePriceList.toMutableList())
                    preSaleStateAdapter.setNewData(entity.preSaleStateList.toMutableList())
                    codeAdapter.setNewData(entity.codeList)
                    touristAdapter.setNewData(entity.touristList)
                    applyInfoAdapter.setNewData(entity.activity.applyInfo)
                }
            }
        }
    }

    /**
     * Shows the rows as a bottom sheet over a half-dimmed background, using the private
     * BusinessRecordsDialog defined below.
     */
    private fun showBusinessRecordsDialog(list: List<BusinessRecordsEntity>) {
        DialogBuilder(
            R.layout.app_dialog_business_refund_record,
            BusinessRecordsDialog(list),
            dimAmount = 0.5f,
            gravity = Gravity.BOTTOM
        ).show(childFragmentManager)
    }

    private fun showShippingFeeDialog() {
        // Converts a fixed 284dp into pixels for the dialog height. At a density of 3 this gives
        // 852px.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            284f,
            AppContextHolder.context.resources.displayMetrics
        ).toInt()
        val config = object : CustomDialogConfig() {
            override fun bindDialogView(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<View>(R.id.ic_close1).setOnClickListener { dialog.dismiss() }
                val rv = dialogView.findViewById<RecyclerView>(R.id.rv)
                // When the order or its list is null, the dialog opens with an empty list instead
                // of failing.
                rv.adapter = ShippingFeeDiscountAdapter(
                    viewModel.orderLiveData.value?.shippingFeeDiscountList?.toMutableList()
                        ?: mutableListOf()
                )
            }
        }
        ConfirmDialog(
            R.layout.order_shipping_fee_discount,
            config,
            height = height,
            dimAmount = 0.5f,
            gravity = Gravity.BOTTOM
        ).show(childFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    private fun showIdCardImage(imageView: ImageView, index: Int) {
        // The provider returns the tapped view for every page, so both pages share that single
        // view as their source.
        imageViewer.setImageViewProvider { _: Int -> imageView }
        imageViewer.setPageChangeListener { curPos: Int ->
            (imageViewer.currentIndicator()?.view as? TextView)?.text = (curPos + 1).toString() + "/2"
        }
        (imageViewer.currentIndicator()?.view as? TextView)?.text = (index + 1).toString() + "/2"
        // The list is always the portrait URL followed by the emblem URL. This is why the badge
        // passes index 0 and the thumb passes index 1.
        imageViewer.showImages(binding.root as ViewGroup, listOf(
            viewModel.orderLiveData.value?.portraitUrl,
            viewModel.orderLiveData.value?.emblemUrl
        ), index)
    }

    override fun refreshOrder() {
        viewModel.loadOrderDetail()
    }

    /** The order is read each time the page's view is created. */
    override fun loadData() {
        viewModel.loadOrderDetail()
    }

    /**
     * Runs the setup in a set order. The adapters and listeners are attached first, then
     * updateActionButtons lays out the buttons from any order already held.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        bindPageViewModel(sellerViewModel)
        initOrderItemAdapter()
        bindAdapters()
        bindClickListeners()
        updateActionButtons()
        sellerViewModel.pickupEnabled = navArgs.fromScan
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.layoutTitle.alpha = scrollY.toFloat() / binding.layoutTitle.height
        })
        // Posted so that it runs after layout, once the title's first child has a measured height
        // to copy into the margin.
        binding.layoutTitle.post { alignStatusViewTopMargin() }
        setOnBackPressed {
            // While the image viewer is showing, the back press does not pop this page.
            if (!imageViewer.isShowing) {
                navController()?.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreate runs before the view, and with it loadData, is created.
        viewModel.orderSn = navArgs.orderSn
    }

    private fun bindAdapters() {
        binding.rvChangePrice.adapter = changePriceAdapter
        binding.presellIcon.adapter = preSaleStateAdapter
        binding.ticketInfo.listView.adapter = codeAdapter
        binding.ticketInfo.gridView.adapter = touristAdapter
        binding.applyInfo.recyclerView.adapter = applyInfoAdapter
    }

    /**
     * Buttons with no action are made invisible rather than gone, so they still take up their
     * space.
     */
    private fun updateActionButtons() {
        viewModel.orderLiveData.value?.also { data ->
            binding.priceInfo.ivVendorDiscountExplain.isVisible = data.vendorDiscountDetailList.isNotEmpty()
            // The list is reversed, so the last action lands on tv1. Actions [A, B, C] become
            // tv1=C, tv2=B, tv3=A, and tv4 is hidden.
            val actions = data.actions.asReversed()
            when (data.actions.size) {
                0 -> {
                    binding.tv1.isInvisible = true
                    binding.tv2.isInvisible = true
                    binding.tv3.isInvisible = true
                    binding.tv4.isInvisible = true
                }
                1 -> {
                    binding.tv1.isVisible = true
                    binding.tv1.text = actions[0].name
                    binding.tv1.tag = actions[0].id
                    binding.tv2.isInvisible = true
                    binding.tv3.isInvisible = true
                    binding.tv4.isInvisible = true
                }
                2 -> {
                    binding.tv1.isVisible = true
                    binding.tv1.text = actions[0].name
                    binding.tv1.tag = actions[0].id
                    binding.tv2.isVisible = true
                    binding.tv2.text = actions[1].name
                    binding.tv2.tag = actions[1].id
                    binding.tv3.isInvisible = true
                    binding.tv4.isInvisible = true
                }
                3 -> {
                    binding.tv1.isVisible = true
                    binding.tv1.text = actions[0].name
                    binding.tv1.tag = actions[0].id
                    binding.tv2.isVisible = true
                    binding.tv2.text = actions[1].name
                    binding.tv2.tag = actions[1].id
                    binding.tv3.isVisible = true
                    binding.tv3.text = actions[2].name
                    binding.tv3.tag = actions[2].id
                    binding.tv4.isInvisible = true
                }
                4 -> {
                    binding.tv1.isVisible = true
                    binding.tv1.text = actions[0].name
                    binding.tv1.tag = actions[0].id
                    binding.tv2.isVisible = true
                    binding.tv2.text = actions[1].name
                    binding.tv2.tag = actions[1].id
                    binding.tv3.isVisible = true
                    binding.tv3.text = actions[2].name
                    binding.tv3.tag = actions[2].id
                    binding.tv4.isVisible = true
                    binding.tv4.text = actions[3].name
                    binding.tv4.tag = actions[3].id
                }
            }
        }
    }

    private fun bindClickListeners() {

        binding.applyInfo.valueText.click {
            viewModel.orderLiveData.value?.let {
                it.activity?.applyInfo?.let { applyInfo ->
                    showLeaveMsgDialog(applyInfo).show(childFragmentManager)
                }
            }
        }

        // Both handlers cast to ImageView because the click helper passes in the view the listener
        // is set on.
        binding.buyerInfo.badge.click { showIdCardImage(it as ImageView, 0) }
        binding.buyerInfo.thumb.click { showIdCardImage(it as ImageView, 1) }
        binding.deliveryInfo.deliveryInfoLayout.click {
            DeliveryDetailFragment.navigate(navController(), viewModel.orderSn)
        }
        binding.deliveryInfo.receiverMobileIcon.click {
            // The address page gets the order entity's own orderSn. The tracking call below runs
            // even when no order is loaded.
            viewModel.orderLiveData.value?.apply {
                ModifyShippingAddressFragment.navigate(navController(), orderSn)
            }
            TrackUtils.trackClick(
                it, (it as TextView).text, mapOf(
                    "card_type" to "订单",
                    "card_id" to viewModel.orderSn
                )
            )
        }
        binding.deliveryInfo.tvPickupPersonContact.click {
            viewModel.orderLiveData.value?.apply {
                context?.let { ctx ->
                    NavigationUtils.dial(ctx, pickupPersonContact)
                }
            }
        }
        binding.deliveryInfo.tvPickupAddressContact.click {
            viewModel.orderLiveData.value?.apply {
                context?.let { ctx ->
                    NavigationUtils.dial(ctx, pickupAddressContact)
                }
            }
        }
        binding.buyerInfo.infoContainer.click {
            // An order with customerSource 0 does not open the customer page. A null order
            // compares unequal to 0 and then stops at the null buyerId.
            if (viewModel.orderLiveData.value?.customerSource == 0) {
                return@click
            }
            viewModel.orderLiveData.value?.buyerId?.let { buyerId ->
                CustomerDetailFragment.navigate(navController(), buyerId)
            }

        }
        binding.priceInfo.ivShippingFeeExplain.click {
            showShippingFeeDialog()
        }
        binding.priceInfo.ivVendorDiscountExplain.click {
            showDiscountDialog()
        }
        // Each of the four buttons sends the action id stored in its tag by updateActionButtons,
        // wrapped together with a snapshot of the current order.
        binding.tv1.click {
            viewModel.orderLiveData.value?.apply {
                sellerViewModel.dispatchOperate(
                    navController(), this@OrderDetailFragment,
                    OrderItemEntity.OperateEntity(this), it.tag.toString()
                )
            }
        }
        binding.tv2.click {
            viewModel.orderLiveData.value?.apply {
                sellerViewModel.dispatchOperate(
                    navController(), this@OrderDetailFragment,
                    OrderItemEntity.OperateEntity(this), it.tag.toString()
                )
            }
        }
        binding.tv3.click {
            viewModel.orderLiveData.value?.apply {
                sellerViewModel.dispatchOperate(
                    navController(), this@OrderDetailFragment,
                    OrderItemEntity.OperateEntity(this), it.tag.toString()
                )
            }
        }
        binding.tv4.click {
            viewModel.orderLiveData.value?.apply {
                sellerViewModel.dispatchOperate(
                    navController(), this@OrderDetailFragment,
                    OrderItemEntity.OperateEntity(this), it.tag.toString()
                )
            }
        }
    }

    private fun showDiscountDialog() {
        // Converts a fixed 38dp into pixels and passes it to ConfirmDialog in the third position.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.context.resources.displayMetrics
        ).toInt()
        val config = object : CustomDialogConfig() {
            override fun bindDialogView(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<View>(R.id.ic_close1)
                    .setOnClickListener {
                        dialog.dismiss()
                    }
                dialogView.findViewById<TextView>(R.id.h6).text = viewModel.orderLiveData.value?.vendorDiscountStr
                val rv = dialogView.findViewById<MaxHeightRecyclerView>(R.id.rv)
                // Caps the list at half the screen. On a 2000px screen, the list stops growing at
                // 1000px and scrolls instead.
                rv.setMaxHeight((ToastUtils.screenHeight() * 0.5).toInt())
                rv.adapter = VendorDiscountAdapter(
                    viewModel.orderLiveData.value?.vendorDiscountDetailList?.toMutableList()
                        ?: mutableListOf()
                )
            }
        }
        ConfirmDialog(R.layout.order_vendor_discount, config, height, dimAmount = 0.5f)
            .show(childFragmentManager)
    }

    private fun initOrderItemAdapter() {
        binding.buyerInfo.list.adapter = orderItemAdapter
        // Both listeners forward to the methods below. Those methods index orderItemAdapter.data
        // directly and ignore the adapter argument.
        orderItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        orderItemAdapter.setOnItemClickListener { adapter, view, position ->
            onGoodsItemClick(adapter, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row is cast to GoodsEntity, which matches how the order observer fills this
        // adapter.
        orderItemAdapter.data[position].also {
            it as OrderItemEntity.GoodsEntity
            when (view.id) {
                // A refundable line opens the refund page and records the click. Otherwise a
                // non-empty noRefundReason is shown as a toast, and an empty one leaves the tap
                // with no effect.
                R.id.tv_refund -> if (it.canRefund) {
                    BusinessRefundFragment.navigate(
                        navController(), it.id, viewModel.orderSn
                    )
                    TrackUtils.trackClick(
                        view, (view as TextView).text, mapOf(
                            "card_id" to it.id, "card_name" to it.name, "card_type" to "订单"
                        )
                    )
                } else if (it.noRefundReason.isNotEmpty()) {
                    ToastUtils.showToast(it.noRefundReason)
                }
                R.id.tv_btn1 -> {
                    AfterSaleDetailFragment.navigate(navController(), it.refundSn)
                }
                R.id.tv_refund_detail -> {
                    // The records load without a dialog. The recordsResult observer opens the
                    // dialog when they arrive.
                    viewModel.loadBusinessRecords(it.id)
                }
                R.id.gp_leave_msg -> {
                    showDefaultLeaveMsgDialog(it.leaveMsgList).show(childFragmentManager)
                }
            }
        }
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        orderItemAdapter.data[position].let {
            it as OrderItemEntity.GoodsEntity
            // Lines whose canJump flag is false ignore the tap.
            if (it.canJump) {
                GoodsPreviewFragment.navigate(navController(), it.vendorSpuId, it.vendorSkuId, it.name)
            }
        }
    }

    private fun alignStatusViewTopMargin() {
        binding.tripName.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Pushes tripName down by the height of the title's first child, so the content
                // starts below the overlaid title bar.
                topMargin = binding.layoutTitle.getChildAt(0).height
            }
        }
    }

    private class VendorDiscountAdapter(list: MutableList<RawOrderEntity.DiscountEntity>) :
        BaseListAdapter<RawOrderEntity.DiscountEntity, BaseViewHolder>(
            R.layout.order_vendor_discount_item,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: RawOrderEntity.DiscountEntity) {
            holder.setText(R.id.h7, item.title).setText(R.id.h3, item.content)
        }
    }

    private class ShippingFeeDiscountAdapter(list: MutableList<RawOrderEntity.ShippingFeeDiscountListEntity>) :
        BaseListAdapter<RawOrderEntity.ShippingFeeDiscountListEntity, BaseViewHolder>(
            R.layout.order_shipping_fee_discount_item,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: RawOrderEntity.ShippingFeeDiscountListEntity) {
            val dashLine = holder.getView<LinearLayout>(R.id.dash_line)
            // The when branches are checked in order, so a single-row list gets dash_line_1. Three
            // rows get dash_line_1, dash_line_2 and dash_line_3.
            when (holder.bindingAdapterPosition) {
                0 -> dashLine.setBackgroundResource(R.drawable.dash_line_1)
                itemCount - 1 -> dashLine.setBackgroundResource(R.drawable.dash_line_3)
                else -> dashLine.setBackgroundResource(R.drawable.dash_line_2)
            }
            // The h1 and h11 views are hidden on the first row only.
            holder.setText(R.id.tv_type, item.type).setText(R.id.h5, item.name)
                .setText(R.id.h2, item.content)
                .setGone(R.id.h1, holder.bindingAdapterPosition == 0)
                .setGone(R.id.h11, holder.bindingAdapterPosition == 0)

        }
    }

    private class BusinessRecordsDialog(
        private val list: List<BusinessRecordsEntity>
    ) : BaseBindingDialog<ListPopupBindingBase>() {
        override fun bindDialogView(
            dialogView: View,
            dialogBinding: ListPopupBindingBase,
            dialog: DialogFragment
        ) {
            dialogBinding.ivClose.click {
                dialog.dismiss()
            }
            dialogView.findViewById<MaxHeightRecyclerView>(R.id.list).apply {
                // Caps the records list at 70% of the screen, which is 1400px on a 2000px screen.
                setMaxHeight((ToastUtils.screenHeight() * 0.7f).toInt())
                adapter = RefundRecordAdapter().also {
                    it.setList(list)
                }
            }
        }
    }

    companion object {
        /**
         * A null controller makes this a no-op.
         */
        fun navigate(controller: NavController?, orderSn: String) {
            controller?.let {
                NavigationUtils.navigateSafely(it, SellerDirections.orderDetail(orderSn))
            }
        }

        /** [navigate] under the names the order list, search, scanner and system messages use. */
        fun launch(controller: NavController?, orderSn: String) = navigate(controller, orderSn)

        /**
         * Forwards to navigate unchanged.
         */
        fun go(controller: NavController?, orderSn: String) = navigate(controller, orderSn)

        /**
         * Forwards to navigate unchanged.
         */
        fun start(controller: NavController?, orderSn: String) = navigate(controller, orderSn)
    }
}

// Ignores clicks that come within [interval] ms of the last handled one.
private inline fun <T : View> T.click(interval: Long = 500L, crossinline action: (T) -> Unit) {
    // Each view gets its own listener object, so each has its own last-click time. That time
    // starts at 0, so the first click always passes.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // A skipped click leaves lastClickTime unchanged. With the default 500ms, clicks at
            // 1000, 1400 and 1501 run, are skipped and run, in that order.
            if (now - lastClickTime > interval) {
                lastClickTime = now
                // The action receives the receiver view typed as T, not the View passed to
                // onClick.
                action(this@click)
            }
        }
    })
}
