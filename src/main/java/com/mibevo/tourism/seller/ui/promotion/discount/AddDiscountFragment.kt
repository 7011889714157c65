package com.mibevo.tourism.seller.ui.promotion.discount

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.navigation.DecimalCalc
import app.navigation.StringUtils
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import app.promotion3.SelectGoodsForPromotionViewModel
import com.mibevo.tourism.seller.utils.DialogUtils
import discount.PromotionSkuAdapter
import track.TrackUtils

class AddDiscountFragment : WoldViewDateBindingFragment<FragmentMaterialPromotionBinding>() {

    private val args by navArgs<AddDiscountFragmentArgs>()
    /**
     * Scoped to the promotion navigation graph, so it outlives this fragment while that graph is
     * on the back stack.
     */
    private val promotionViewModel by navGraphViewModels<SelectGoodsForPromotionViewModel>(R.id.promotion_navigation)
    private val viewModel by viewModels<PromotionViewModel>()
    private val goodsAdapter by lazy { PromotionSelectGoodsAdapter() }

    override fun initView(view: View) {
        // Debounce: a click within defaultInterval of the last accepted click on this view is
        // ignored. Each listener keeps its own lastClickTime, so views do not block each other.
        binding.showOptions.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    showOptions(true)
                }
            }
        })
        binding.hideOptions.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    showOptions(false)
                }
            }
        })
        binding.startTimeText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    selectStartTime()
                }
            }
        })
        binding.clearOptions.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    viewModel.clearOptions()
                }
            }
        })
        binding.selectGoods.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    // 选择活动商品页
                    SelectGoodsForPromotionFragment.start(navController)
                }
            }
        })
        val helpText = binding.helpText
        helpText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    // Confirming the help dialog opens the options panel.
                    DialogUtils.showHelpDialog(this@AddDiscountFragment) { showOptions(true) }
                    TrackUtils.trackClick(helpText, (helpText as TextView).text, "按钮")
                }
            }
        })
        binding.endTimeText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    selectEndTime()
                }
            }
        })
        // Field values are copied into the view model before checkInput, so validation and submit
        // use the current text. Submit runs only when the check passes.
        binding.save.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    viewModel.setName(binding.nameInput.text.toString())
                    viewModel.setStartTime(binding.startTimeText.text.toString())
                    viewModel.setEndTime(binding.endTimeText.text.toString())
                    if (checkInput()) {
                        viewModel.submit()
                    }
                }
            }
        })
    }

    private fun showOptions(show: Boolean) {
        viewModel.showOptions(show)
    }

    private fun selectStartTime() {
        // The picked date is only shown here. It reaches the view model when save is clicked.
        DialogUtils.showDatePicker(this) { binding.startTimeText.text = it }
    }

    private fun selectEndTime() {
        DialogUtils.showDatePicker(this) { binding.endTimeText.text = it }
    }

    private fun checkInput(): Boolean = viewModel.checkInput()

    /**
     * 设置商品规格优惠的弹窗：取消直接关闭，确定时校验输入后写回规格并刷新商品
     */
    private fun initSkuDialog(
        cancelView: View,
        confirmView: View,
        dialog: DialogFragment,
        products: List<PromotionEntity.GoodsProducts>,
        skuAdapter: PromotionSkuAdapter,
        position: Int
    ) {
        // Cancel closes the dialog without syncing or writing back any input.
        cancelView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    dialog.dismiss()
                }
            }
        })
        confirmView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > defaultInterval) {
                    lastClickTime = currentTimeMillis
                    // Push each SKU's typed values into its input fields before validating, so the
                    // checks below see what is on screen rather than stale values.
                    for (item in products) {
                        skuAdapter.syncInput(item)
                    }
                    skuAdapter.notifyDataSetChanged()

                    // All three inputs are required for every SKU, whichever formula is picked.
                    // The first failing SKU shows a toast and returns, so the dialog stays open
                    // and nothing is written back.
                    for (item in products) {
                        if (item.sku_input_discount.get().isNullOrEmpty()) {
                            ToastUtils.showMessage(getString(R.string.discount_input_discount_hint))
                            return
                        }
                        if (item.sku_input_activity_price.get().isNullOrEmpty()) {
                            ToastUtils.showMessage(getString(R.string.discount_input_activity_price_hint))
                            return
                        }
                        if (item.sku_input_reduce_money.get().isNullOrEmpty()) {
                            ToastUtils.showMessage(getString(R.string.discount_input_reduce_money_hint))
                            return
                        }
                        // The discount must be within 0.01 to 9.9 inclusive: "9.9" passes, "10"
                        // and "0" are rejected.
                        if (StringUtils.toDouble(item.sku_input_discount.get()) < 0.01
                            || StringUtils.toDouble(item.sku_input_discount.get()) > 9.9
                        ) {
                            ToastUtils.showMessageRes(R.string.discount_range_error)
                            return
                        }
                        if (StringUtils.toDouble(item.sku_input_activity_price.get()) < 0.01) {
                            ToastUtils.showMessageRes(R.string.discount_activity_price_too_low)
                            return
                        }
                        // The activity price must be strictly below the SKU price: with a price of
                        // 100, "100" is rejected and "99.99" passes.
                        if (StringUtils.toDouble(item.sku_input_activity_price.get()) >= StringUtils.toDouble(item.price)) {
                            ToastUtils.showMessageRes(R.string.discount_activity_price_too_high)
                            return
                        }
                        if (StringUtils.toDouble(item.sku_input_reduce_money.get()) < 0.01) {
                            ToastUtils.showMessageRes(R.string.discount_reduce_money_too_low)
                            return
                        }
                        // The reduction must also be strictly below the SKU price. A reduction
                        // equal to the price is rejected.
                        if (StringUtils.toDouble(item.sku_input_reduce_money.get()) >= StringUtils.toDouble(item.price)) {
                            ToastUtils.showMessageRes(R.string.discount_reduce_money_too_high)
                            return
                        }
                    }

                    // Write-back runs only after every SKU has passed, so the products are updated
                    // all together or not at all.
                    for (item in products) {
                        // The discount is stored with one decimal place, and the money fields use
                        // the other formatter.
                        item.skuDiscount = DecimalCalc.formatOneDecimal(item.sku_input_discount.get(), true)
                        item.skuActivityPrice = DecimalCalc.formatDecimal(item.sku_input_activity_price.get())
                        item.skuReduceMoney = DecimalCalc.formatDecimal(item.sku_input_reduce_money.get())
                        // The formula type is mapped from the displayed label. A label matching
                        // none of the three leaves formulaType unchanged.
                        when (item.formulaTypeStr.get()) {
                            getString(R.string.discount_formula_discount) -> item.formulaType = 1
                            getString(R.string.discount_formula_activity_price) -> item.formulaType = 2
                            getString(R.string.discount_formula_reduce_money) -> item.formulaType = 3
                        }
                    }
                    // Adapter positions count header views, so the header count is added to the
                    // data position.
                    goodsAdapter.notifyItemChanged(position + goodsAdapter.headerLayoutCount)
                    dialog.dismiss()
                }
            }
        })
    }
}
