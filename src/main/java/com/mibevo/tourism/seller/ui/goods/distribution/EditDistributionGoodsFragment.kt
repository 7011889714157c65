/*
 * Edits a distribution product in one scrolling RecyclerView whose header and footer are bindings
 * inflated separately and handed to the spec adapter, all bound to the same view model. The spuId
 * navigation argument reaches the view model in onCreate. When it is non-empty, initView requests
 * the details, and goodsResult then shows an empty page, an error page with retry, or refreshes
 * the adapters. Price edits flow from viewModel.price through onPriceChanged into the tax, actual
 * price and profit LiveData. Saving sends the image grid's list to the view model, and a
 * successful saveResult pops the back stack.
 */
package com.mibevo.tourism.seller.ui.goods.distribution

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsForUploadEntity
import com.mibevo.tourism.seller.ui.goods.editor.VideoPreviewFragment
import main.ActivitySharedViewModel
import nav.NavDestinations
import app.ui.base.BaseBindingFragment
import k4.EditDistributionGoodsBinding
import k4.FooterBinding
import k4.HeaderBinding
import k4.PriceDialogBinding
import app.AppHelper
import network.ActionResult
import app.navigation.DecimalInputFilter
import app.navigation.RecyclerViewUtils as RecyclerViewHelper
import app.navigation.addDecimal as add
import util.clicks
import app.navigation.divideDecimal as divide
import util.highlight
import app.navigation.multiplyDecimal as multiply
import navigation.safeNavigate
import util.showToast
import app.navigation.subtractDecimal as subtract
import app.navigation.toSafeDouble
import com.mibevo.tourism.seller.ui.adapter.ImageUploadAdapter
import dialog.BaseBindingDialog as BindingDialogCallback
import dialog.CustomDialog
import dialog.CustomDialogConfig as DialogViewCallback
import dialog.CustomDialog as OptionPickerDialog
import adapter.showEmpty
import adapter.showError
import util.toPrice
import filter.InputFilters
import app.image.ImageSelector
import distributiongoods.DistributionSpecAdapter
import com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsFragmentArgs
import com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel

class EditDistributionGoodsFragment :
    BaseBindingFragment<EditDistributionGoodsBinding, EditDistributionGoodsViewModel>() {
    /**
     * Scoped to this fragment, so the header, footer, dialogs and observers all read and write one
     * view model instance.
     */
    override val viewModel: EditDistributionGoodsViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_edit_distribution_goods_edit

    private val imageAdapter: ImageUploadAdapter by lazy {
        // Created lazily and fed the view model's imageList, so the grid shows the view model's
        // images and later notifyDataSetChanged calls pick up loaded data.
        ImageUploadAdapter(viewModel.imageList, false, Int.MAX_VALUE, 0)
    }

    private val imageSelector: ImageSelector by lazy { ImageSelector() }

    /**
     * Built when the fragment is constructed; its header and footer are only attached in
     * initAdapter.
     */
    private val distributionAdapter = DistributionSpecAdapter()

    /**
     * Inflated with no parent and not attached, because the spec adapter places this root as its
     * header row rather than the fragment layout holding it.
     */
    private val headerBinding: HeaderBinding by lazy {
        DataBindingUtil.inflate<HeaderBinding>(
            layoutInflater,
            R.layout.layout_edit_distribution_goods_header,
            null,
            false
        )
    }

    private val footerBinding: FooterBinding by lazy {
        DataBindingUtil.inflate<FooterBinding>(
            layoutInflater,
            R.layout.layout_edit_distribution_goods_footer,
            null,
            false
        )
    }

    private val args: EditDistributionGoodsFragmentArgs by navArgs()

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            vm = viewModel
        }
        // Header and footer live outside the fragment's main layout, so each needs its own vm and
        // lifecycleOwner for its LiveData expressions to update.
        headerBinding.run {
            this.vm = viewModel
            lifecycleOwner = this@EditDistributionGoodsFragment
        }
        footerBinding.run {
            vm = viewModel
            lifecycleOwner = this@EditDistributionGoodsFragment
        }
        // A null or empty spuId means a new product is being added rather than an existing one
        // edited.
        binding.toolbar.title =
            if (viewModel.spuId.isNullOrEmpty()) "添加产品" else "编辑产品"
        // The adapter is set on the list first, then the header, footer and optional load are
        // added in initAdapter; setupImageSelector uses the header, which the lazy delegate
        // inflates on first access.
        setupRecycler()
        setupImageSelector()
        setupClickListeners()
        initAdapter()
        initListeners()
        footerBinding.etPrice.filters = arrayOf(InputFilters.priceFilter())

        // While the image selector reports itself busy the back press is swallowed; otherwise the
        // fragment pops itself.
        setOnBackPressed {
            if (imageSelector.isBusy) {
                return@setOnBackPressed
            }
            navController()?.popBackStack()
        }
    }

    /**
     * Puts the batch dialog's single input field into price mode. Clearing the text keeps a value
     * typed as a percentage from being read as a price. The confirm handler reads
     * ctvPrice.isChecked to decide how to interpret the value.
     */
    private fun setPriceInput(dialogBinding: PriceDialogBinding) {
        dialogBinding.run {
            ctvPrice.isChecked = true
            ctvPrice.setTextColor(Color.WHITE)
            ctvProfitRate.isChecked = false
            ctvProfitRate.setTextColor(ContextCompat.getColor(AppHelper.application, R.color.app_color_999))
            etValue.editableText.clear()
            etValue.hint = "请设置您的价格"
            etValue.filters = arrayOf(InputFilters.priceFilter())
            etValue.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            tvUnit.text = "元"
            tvPriceTips.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the fragment's view exists, so spuId is already set when the
        // view code reads it.
        viewModel.initArgs(args.spuId)
    }

    /**
     * Puts the same field into profit-rate mode: at most 4 characters, the shared decimal filter,
     * a plain number keyboard without the decimal flag, a percent unit, and the price tips hidden.
     */
    private fun setProfitRateInput(dialogBinding: PriceDialogBinding) {
        dialogBinding.run {
            ctvPrice.isChecked = false
            ctvPrice.setTextColor(ContextCompat.getColor(AppHelper.application, R.color.app_color_999))
            ctvProfitRate.isChecked = true
            ctvProfitRate.setTextColor(Color.WHITE)
            etValue.editableText.clear()
            etValue.hint = "请设置您的利润率"
            etValue.filters = arrayOf(InputFilter.LengthFilter(4), DecimalInputFilter.instance)
            etValue.inputType = InputType.TYPE_CLASS_NUMBER
            tvUnit.text = "%"
            tvPriceTips.isVisible = false
        }
    }

    fun initAdapter() {
        distributionAdapter.setHeaderView(headerBinding.root)
        distributionAdapter.setFooterView(footerBinding.root)
        // Existing goods are loaded for editing; new goods start empty
        if (!viewModel.spuId.isNullOrEmpty()) {
            // The list's state is switched before the request goes out; the retry handler repeats
            // the same call.
            RecyclerViewHelper.setState(binding.rv, -1)
            viewModel.loadGoodsDetail()
        }
    }

    override fun observeStatus() {
        // Deferred with post until the view has been laid out. The view model is taken from the
        // host activity, so every screen asking with that activity as owner shares its
        // bottomOffset.
        binding.root.post {
            hostActivity()?.run {
                ViewModelProvider(this, SavedStateViewModelFactory(AppHelper.application, this))
                    .get(ActivitySharedViewModel::class.java)
                    ?.bottomOffset
                    ?.observe(viewLifecycleOwner, ::applyBottomMargin)
            }
        }
        viewModel.goodsResult.observe(viewLifecycleOwner) {
            handleDistributionResult(it)
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
    }

    /**
     * Moves the bottom button bar up by the offset published through the activity-shared view
     * model.
     */
    private fun applyBottomMargin(bottomMargin: Int) {
        binding.llBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.bottomMargin = bottomMargin
        }
    }

    private fun setupRecycler() {
        binding.rv.adapter = distributionAdapter
        // Toggling iv_check flips the item's observable flag in place. The tax button opens its
        // explanation only when the product is taxable.
        distributionAdapter.setOnItemChildClickListener { _, view, position ->
            val item = distributionAdapter.getItem(position)
            when (view.id) {
                R.id.iv_check -> item.checked.set(!item.checked.get())
                R.id.tv_btn_choose_tax -> {
                    if (viewModel.isTaxable.value == true)
                        showTaxDialog()
                }
            }
        }
    }

    private fun setupImageSelector() {
        val imageRv = headerBinding.rvImage
        // Each cell gets 4dp on every side, so neighbouring cells sit 8dp apart and the outer
        // edges get 4dp.
        imageRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Gap around each grid cell
                val space = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4F,
                    view.resources.displayMetrics
                ).toInt()
                outRect.set(space, space, space, space)
            }
        })
        imageRv.layoutManager = GridLayoutManager(activity, 4)
        imageRv.adapter = imageAdapter
        // Tapping a video opens the video player. Tapping an image opens the selector's preview
        // over the whole layout. For example, with one video first, tapping adapter position 2
        // opens preview index 1.
        imageAdapter.setOnClick { position ->
            val item = imageAdapter.list[position]
            if (item.isVideo) {
                // Relative paths need the storage prefix before playback
                val url = when {
                    // Any URL already starting with "http", including "https", is used unchanged.
                    item.videoUrl.startsWith("http") -> {
                        item.videoUrl
                    }
                    else -> {
                        viewModel.urlPrefix + item.videoUrl
                    }
                }
                VideoPreviewFragment.start(navController(), url)
            } else {
                imageSelector.run {
                    // Keeps the indicator in step while swiping, e.g. the second of three images
                    // shows "2/3".
                    setOnPageChangeListener { index ->
                        (indicator?.view as? TextView)?.text =
                            "${index + 1}/${imageAdapter.list.count { !it.isAddButton && !it.isVideo }}"
                    }
                    setSourceViewProvider { index ->
                        headerBinding.rvImage.layoutManager?.findViewByPosition(index)
                    }
                    (indicator
                        ?.view as? TextView)?.text = "1/${imageAdapter.list.count { !it.isAddButton && !it.isVideo }}"
                    // Videos come before the images, so they are left out of the preview index
                    show(
                        binding.root as ViewGroup,
                        imageAdapter.list.filter { !it.isAddButton && !it.isVideo }.map { it.imageUrl }.toList(),
                        position - imageAdapter.list.count { it.isVideo },
                    )
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.run {
            // Every click handler here goes through clicks(500L) rather than a plain listener.
            flChangeTips.clicks(500L) {
                navController()?.navigate(R.id.changeTipsDialog)
            }
        }
        headerBinding.run {
            tvGroup.clicks(500L) {
                navController()?.navigate(R.id.GoodsGroupSelectFragment)
            }

            tvBatchSet.clicks(500L) {
                showBatchSetDialog()
            }
        }
        footerBinding.ivTaxTipSingleSpec.clicks(500L) {
            showTaxDialog()
        }
        binding.run {
            tvBtnRight.clicks(500L) {
                // The view model receives the grid's current list, so what is saved is exactly
                // what the image grid shows.
                viewModel.save(imageAdapter.list)
            }

            tvBtnLeft.clicks(500L) {
                navController()?.popBackStack()
            }
        }
    }

    /**
     * Only success acts here; a failed save leaves the screen open.
     */
    private fun handleNavigation(result: ActionResult<*>) {
        if (result.isSuccess) {
            // Coming from the online goods editor, close it as well
            when (navController()?.previousBackStackEntry?.destination?.id == R.id.editOnlineGoodsFragment) {
                // Popping up to and including the online goods editor removes both it and this
                // fragment in one step.
                true -> navController()?.popBackStack(R.id.editOnlineGoodsFragment, true)
                false -> {
                    navController()?.popBackStack()
                }
            }
        }
    }

    /**
     * goodsNotExist takes precedence over data, so a successful response for a missing product
     * still shows the empty page.
     */
    private fun handleDistributionResult(result: ActionResult<DistributionGoodsForUploadEntity>) {
        if (result.isSuccess) {
            if (viewModel.goodsNotExist.value == true) {
                binding.rv.showEmpty(
                    R.drawable.pic_order_recycler_view_empty,
                    "产品不存在",
                    -1
                )
            } else {
                RecyclerViewHelper.hide(binding.rv)
                if (result.hasData && result.data != null) {
                    // The single-spec fields sit in the header and footer, so a refresh is enough.
                    // Multi-spec products also replace the adapter's rows with a fresh mutable
                    // copy of specList.
                    distributionAdapter.notifyDataSetChanged()
                    imageAdapter.notifyDataSetChanged()
                    if (viewModel.isMultiSpec.value == true) {
                        distributionAdapter.setNewInstance(viewModel.specList.toMutableList())
                    }
                }

            }
        } else {
            binding.rv.showError(
                R.drawable.pic_order_recycler_view_error,
                "",
                -1,
                "点我重试"
            ) {
                RecyclerViewHelper.setState(binding.rv, -1)
                // Retry repeats only the request, since the header and footer are already
                // attached.
                viewModel.loadGoodsDetail()
            }
        }
    }

    /**
     * The tax is price times taxRate, and the actual price is price times (taxRate + 1). For
     * example, with price 100, taxRate 0.1 and supplyPrice 80, that gives a tax of 10, an actual
     * price of 110 and a profit of 20. Empty input shows the generic tax notice and a profit of
     * 0.00.
     */
    private fun onPriceChanged(s: String) {
        viewModel.run {
            val tax = s.multiply(taxRate)
            updateActualPrice(s.multiply((taxRate.toSafeDouble() + 1).toString()))
            taxTips.postValue(
                when (s.isNotEmpty()) {
                    true -> {
                        val taxStr = "预估税费:$tax" + "元，实际价格:${actualPrice}元"
                        SpannableString(taxStr)
                            .highlight(taxColor, tax, true).highlight(priceColor, actualPrice, false)
                    }
                    false -> {
                        SpannableString("该产品物流清关需要缴纳税费，请知悉！")
                    }
                }
            )
            when (s.isEmpty()) {
                // The profit is the entered price minus supplyPrice, so a price below the supply
                // price yields a negative profit string.
                true -> profit.postValue("0.00")
                false -> profit.postValue(
                    s.subtract(supplyPrice)
                )
            }

        }
    }

    fun initListeners() {
        // Group ids delivered under this key are posted into the view model's selectedGroupIds.
        registerListener("TAG_SELECTED_ID_LIST") { data: List<String> ->
            viewModel.selectedGroupIds.postValue(data)
        }
    }

    override fun observeData() {
        // Every price change, whether typed in the footer or set by the batch dialog, passes
        // through onPriceChanged.
        viewModel.price.observe(viewLifecycleOwner) {
            onPriceChanged(it)
        }
    }

    /**
     * The dialog always opens in price mode with a 38dp margin and half-dimmed background.
     */
    private fun showBatchSetDialog() {
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38F,
            AppHelper.application.resources.displayMetrics
        ).toInt()
        val callback = object : BindingDialogCallback<PriceDialogBinding>() {
            override fun bind(dialogView: View, dialogBinding: PriceDialogBinding, dialog: DialogFragment) {
                setPriceInput(dialogBinding)
                dialogBinding.ctvPrice.clicks(500L) {
                    setPriceInput(dialogBinding)
                }
                dialogBinding.ctvProfitRate.clicks(500L) {
                    setProfitRateInput(dialogBinding)
                }
                dialogBinding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.tvConfirm.setOnClickListener {
                    val s = dialogBinding.etValue.text.toString()
                    // An empty value only shows a toast and keeps the dialog open.
                    if (s.isEmpty()) {
                        showToast("输入值不能为空")
                        return@setOnClickListener
                    }
                    // A profit rate is turned into a price based on the supply price
                    when (viewModel.isMultiSpec.value == true) {
                        true -> {
                            // The value is applied to every row in the adapter, checked or not. In
                            // rate mode, a rate of 20 on a supply price of 50 gives (20 / 100 + 1)
                            // × 50 = 60.
                            distributionAdapter.data.forEach {
                                when (dialogBinding.ctvPrice.isChecked) {
                                    true -> it.price.set(s.toPrice())
                                    false -> it.price.set(
                                        s.divide("100").add("1")
                                            .multiply(it.supplyPrice).toPrice()
                                    )
                                }
                            }
                        }
                        false -> {
                            when (dialogBinding.ctvPrice.isChecked) {
                                // Setting price here triggers the observer in observeData, so tax
                                // and profit are recomputed as if the user had typed the value.
                                true -> viewModel.price.value =
                                    s.toPrice()
                                false -> {
                                    viewModel.price.value =
                                        s.divide("100").add("1")
                                            .multiply(viewModel.supplyPrice).toPrice()
                                }
                            }
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
        val dialog = CustomDialog(
            R.layout.dialog_price,
            callback,
            margin,
            dimAmount = 0.5F
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Shows taxDescription rendered as compact HTML in a centred dialog that can be dismissed by
     * tapping outside it.
     */
    private fun showTaxDialog() {
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38F,
            AppHelper.application.resources.displayMetrics
        ).toInt()
        val dialog =
            OptionPickerDialog(R.layout.dialog_tax_tips, object : DialogViewCallback() {
                override fun bind(dialogView: View, dialog: DialogFragment) {
                    dialogView.findViewById<TextView>(R.id.tv_title).text = "税费说明"
                    dialogView.findViewById<TextView>(R.id.tv_msg).text =
                        HtmlCompat.fromHtml(viewModel.taxDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    dialogView.findViewById<TextView>(R.id.tv_ok).apply {
                        text = "我知道了"
                    }
                        .setOnClickListener {
                            dialog.dismiss()
                        }
                }
            }, margin, gravity = Gravity.CENTER, cancelable = true)
        dialog.show(childFragmentManager)
    }

    companion object {
        /** [start] under the names the market, its search and the preview use. */
        fun navigate(controller: NavController?, spuId: String) = start(controller, spuId)

        fun navigateToEdit(controller: NavController?, spuId: String) = start(controller, spuId)

        /**
         * A null controller makes every entry point do nothing; otherwise navigation goes through
         * safeNavigate with the spuId as the argument.
         */
        fun start(controller: NavController?, spuId: String) {
            if (controller != null) {
                controller.safeNavigate(NavDestinations.actionToEditDistributionGoods(spuId))
            }
        }
    }

}
