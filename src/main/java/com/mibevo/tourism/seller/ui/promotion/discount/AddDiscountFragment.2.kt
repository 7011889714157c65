package com.mibevo.tourism.seller.ui.promotion.discount

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.databinding.FragmentAddDiscountBinding
import com.mibevo.tourism.seller.databinding.FragmentAddDiscountHeaderBinding
import com.mibevo.tourism.seller.utils.MultipleSelectEntity
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import core.AppContextHolder
import util.formatTime

class AddDiscountFragment : BaseVMBFragment<AddDiscountViewModel, FragmentAddDiscountBinding>() {

    private lateinit var headerBinding: FragmentAddDiscountHeaderBinding

    override fun initUI() {
        // 头部视图
        headerBinding = FragmentAddDiscountHeaderBinding.inflate(layoutInflater,
            binding.rvContent, false)
        // 添加头部
        mAdapter.addHeaderView(headerBinding.root)
        // 初始化列表
        binding.rvContent.apply {
            linear()
            adapter = mAdapter
        }
    }

    override fun observe() {
        // 验证活动商品库存
        viewModel.getLiveDataCheckGoods().observe(this) { entity ->
            showConfirmDialog { _, dialog ->
                dialog.dismiss()
                // Empty tips means every product passed the stock check, so the save goes ahead at
                // once; otherwise the listed products must be removed first.
                if (entity.messageTips.isNotEmpty()) {
                    showMessageTipsDialog(entity.messageTips, entity.spuIdList)
                } else {
                    viewModel.saveDiscount()
                }
            }
        }
        // 保存按钮底部留出导航栏高度加 12dp
        navigationBarHeight.observe(this) { bottom ->
            val view = binding.tvSaveDiscount
            // Requires the parent of tvSaveDiscount to supply margin layout params, or the cast
            // throws.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a 48px bar at density 3 gives 48 + 36 = 84px.
            params.bottomMargin = bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                AppContextHolder.getContext().resources.displayMetrics).toInt()
            // Reassigning the params makes the new margin take effect in layout.
            view.layoutParams = params
        }
    }

    /**
     * 库存提示弹窗，确认后移除提示中的商品并重新保存
     */
    private fun showMessageTipsDialog(messageTips: String, spuIdList: List<String>) {
        showConfirmDialog(messageTips) { _, dialog ->
            dialog.dismiss()
            // Each id gets a fresh iterator so that every matching goods entry is removed,
            // duplicates included; removing through the iterator keeps the loop free of
            // ConcurrentModificationException. With an empty id list nothing is removed and the
            // save still runs.
            for (i in 0 until spuIdList.size) {
                val iterator = viewModel.goodsList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().vendorSpuId == spuIdList[i]) {
                        iterator.remove()
                    }
                }
            }
            // Removed rows can sit anywhere in the list, so the whole adapter is refreshed.
            mAdapter.notifyDataSetChanged()
            headerBinding.tvProductCount.text =
                if (viewModel.goodsList.size == 0) "" else "${viewModel.goodsList.size}件产品"
            viewModel.saveDiscount()
        }
    }

    /**
     * 选择开始或结束时间
     */
    fun showTimePicker(isStartTime: Boolean) {
        // Seconds from the current time are ignored.
        getCurrentDateTime { year, month, day, hour, minute, _ ->
            if (isStartTime) {
                showDateTimePickerWithOffset(viewModel.startTime, year, month, day, hour, minute, 5) { time ->
                    viewModel.startTime = time
                    headerBinding.tvStartTime.text = formatTime(viewModel.startTime)
                }.show(childFragmentManager)
            } else {
                showDateTimePickerDialog(viewModel.endTime, year, month, day, hour, minute, 2120, 1, 1) { time ->
                    viewModel.endTime = time
                    headerBinding.tvEndTime.text = formatTime(viewModel.endTime)
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * 选择优惠方式
     */
    fun selectCondition() {
        showConditionPop(R.layout.layout_select_condition) { selectText ->
            when (selectText) {
                // Items are matched by their display text, so these strings must equal the ones
                // joined into main_data in showConditionPop.
                getString(2131755191) -> showRateDialog()
                getString(2131755194) -> showReduceDialog()
                getString(2131755192) -> showPriceDialog()
            }
        }
    }

    private fun showRateDialog() {
        // The lambda argument selects the Fragment extension below, not this method. num comes
        // from the MultipleSelectEntity receiver.
        showRateDialog {
            viewModel.withDiscountNumber(num)
            viewModel.withPromotionType(PromotionConstant.DISCOUNT_TYPE)
        }
    }

    private fun showReduceDialog() {
        showReduceDialog {
            viewModel.withDiscountNumber(num)
            viewModel.withPromotionType(PromotionConstant.REDUCE_TYPE)
        }
    }

    private fun showPriceDialog() {
        showPriceDialog {
            viewModel.withDiscountNumber(num)
            viewModel.withPromotionType(PromotionConstant.PRICE_TYPE)
        }
    }

    /**
     * 优惠方式选择弹窗
     */
    private fun Fragment.showConditionPop(layoutId: Int, callback: ((String) -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("scene", Constant.BUY)
        bundle.putInt("label_color", R.color.color_303481FF)
        // Comma-joined item list; its order is the order shown in the popup.
        bundle.putString("main_data", "${getString(2131755191)}," +
            "${getString(2131755194)}," +
            getString(2131755192))
        bundle.putInt("padding_horizontal", 20)
        bundle.putInt("padding_vertical", 16)
        PopupWindowDialogFragment.show(layoutId, bundle, viewModel.conditionOffsetX(), -viewModel.conditionOffsetY(), Gravity.TOP or Gravity.START,
            callback)
    }

    /**
     * 削减现金弹窗
     */
    private fun Fragment.showReduceDialog(callback: (MultipleSelectEntity.() -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("dialog_title", "削减现金")
        bundle.putString("edit_hint", "请输入减现金额")
        bundle.putBoolean("edit_input", false)
        showSelectBuilder(bundle, MultipleSelectEdit, callback)
    }

    /**
     * 打折弹窗
     */
    private fun Fragment.showRateDialog(callback: (MultipleSelectEntity.() -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("dialog_title", "打折")
        bundle.putString("edit_hint", "请输入打折率")
        bundle.putBoolean("edit_input", false)
        showSelectBuilder(bundle, MultipleSelectEdit, callback)
    }

    /**
     * 设置售价弹窗
     */
    private fun Fragment.showPriceDialog(callback: (MultipleSelectEntity.() -> Unit)? = null) {
        val bundle = bundleOf()
        bundle.putString("dialog_title", "设置售价")
        bundle.putString("edit_hint", "请输入售价")
        bundle.putBoolean("edit_input", false)
        showSelectBuilder(bundle, MultipleSelectEdit, callback)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachRoot: Boolean,
    ) = FragmentAddDiscountBinding.inflate(layoutInflater, container, attachRoot)

    override val mViewModel: AddDiscountViewModel by viewModels()

    private val mAdapter by instance<DiscountListAdapter>()
}
