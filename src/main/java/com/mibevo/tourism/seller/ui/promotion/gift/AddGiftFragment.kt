/*
 * Runs one screen for adding, editing or viewing a promotion gift. The gift id from the navigation
 * arguments goes into GiftEditViewModel in onCreate, and an existing gift is loaded in loadData.
 * Picking goods opens a selection screen. When it reports a change, fillFromProduct copies the
 * chosen SKU from a view model shared across the nav graph into the edit view model. A successful
 * save posts the new or edited gift back under a result tag, then pops this screen.
 */
package com.mibevo.tourism.seller.ui.promotion.gift

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.base.BaseBindingFragment
import app.base.BaseLib
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.databinding.AppFragmentAddGiftBinding
import util.navigateSafely
import app.navigation.toLongOrDefault
import util.withDateFields
import app.gift.AddGiftFragmentArgs
import app.gift.GiftEditViewModel
import app.gift.GiftSavedStateViewModel
import com.mibevo.tourism.seller.ui.main.MainViewModel
import java.util.Calendar

class AddGiftFragment : BaseBindingFragment<AppFragmentAddGiftBinding, GiftEditViewModel>() {
    override val layoutId: Int = R.layout.app_fragment_add_gift
    override val viewModel by viewModels<GiftEditViewModel>()
    private val args by navArgs<AddGiftFragmentArgs>()

    /**
     * Scoped to the edit-promotion-gift nav graph, so it keeps the selection made on the goods
     * screen after that screen closes.
     */
    private val promotionViewModel by navGraphViewModels<GiftSavedStateViewModel>(R.id.app_nav_graph_edit_promotion_gift)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied in onCreate, before the view exists, so loadData, the title and the save result
        // handler can all read it.
        viewModel.giftId = args.giftId
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bindViewModel(viewModel)

        binding.rlSelectGoods.onSingleClick {
            //跳转选择商品
            if (viewModel.perLimitType.value == 0) {
                SelectGoodsForPromotionFragment.toGift(navController())
            }
        }
        binding.tvStartTime.onSingleClick { openDatePicker(true) }
        binding.tvEndTime.onSingleClick { openDatePicker(false) }
        binding.tvActivityTimeType.onSingleClick { openValidityPicker() }
        binding.tvSave.onSingleClick { viewModel.save() }
    }

    override fun observeData() {
        observeResult("TAG_SELECT_GOODS_CHANGED") { updated: Boolean ->
            if (updated) fillFromProduct()
        }
        viewModel.saveResultLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A new gift posts the save's data under the add tag; an existing one posts its id
                // under the edit tag.
                if (viewModel.giftId.isNullOrEmpty()) {
                    postResult("tag_add_gifts", it.data)
                } else {
                    postResult("tag_edit_gifts", viewModel.giftId)
                }
                navController()?.popBackStack()
            }
        }
    }

    override fun loadData() {
        if (viewModel.giftId != null) viewModel.loadGift()
    }

    override fun observeStatus() {

        // Posted to the view's queue, so the activity lookup and observer run after the current
        // layout pass.
        binding.root.post {
            baseActivity?.let { activity ->
                val activityViewModel = ViewModelProvider(activity, SavedStateViewModelFactory(BaseLib.context, activity))
                    .get(MainViewModel::class.java)
                activityViewModel.events?.observe(viewLifecycleOwner) {
                    val layoutParams = binding.tvSave.layoutParams as ViewGroup.MarginLayoutParams
                    // Bottom margin is the event value plus 12dp in pixels; at density 2.0 an
                    // event of 100 gives 100 + 24 = 124px.
                    layoutParams.bottomMargin = it + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, BaseLib.context.resources.displayMetrics).toInt()
                    binding.tvSave.layoutParams = layoutParams
                }
            }
        }

        viewModel.perLimitType.observe(viewLifecycleOwner) {
            // No id means adding; with an id, perLimitType 2 selects the read-only title and any
            // other value the edit title.
            binding.toolbar.title = if (viewModel.giftId.isNullOrEmpty()) "添加赠品"
            else if (it == 2) "查看赠品"
            else "编辑赠品"
        }

        viewModel.timeRangeEnabled.observe(viewLifecycleOwner) {
            // Turning the time range off clears both times, so stale dates are not kept for the
            // gift.
            if (!it) {
                viewModel.startTime = ""
                viewModel.endTime = ""
            }
        }
    }

    //填充选择的商品信息
    private fun fillFromProduct() {
        val v = promotionViewModel.selectedPromotion
        // Only the first selected SKU is used; a missing promotion or an unmatched SKU leaves the
        // fields unchanged.
        val skuId = promotionViewModel.selectedSkuIds.firstOrNull()
        if (v == null) return
        val value = v.goodsProducts.find { it.vendorSkuId == skuId }
        if (value == null) return
        viewModel.vendorSpuId = value.vendorSpuId
        viewModel.vendorSkuId = value.vendorSkuId
        viewModel.specValues = value.specValues
        viewModel.spuName.postValue(v.name)
        // Falls back to the promotion's first image when the SKU has none.
        viewModel.spuImgUrl.postValue(value.imageUrl.ifEmpty { v.firstImageUrl })
        // Specs are joined as "name：value" pairs separated by " | ", for example two specs give
        // "A：x | B：y".
        viewModel.specDesc.postValue(value.specValues.joinToString(" | ") {
            "${it.specName}：${it.specValue}"
        })
        viewModel.skuPriceStr.postValue("${BaseLib.context.getString(R.string.rmb)}${value.price}")
        viewModel.skuStoreCountText.postValue("库存：${value.storeCount}")
    }


    private fun openValidityPicker() {
        showSingleChoiceDialog(
            "赠品有效期",
            viewModel.receiveTimeOptions,
            if (viewModel.timeRangeEnabled.value!!) 1 else 0
        ) { _, which ->
            viewModel.timeRangeEnabled.postValue(which == 1)
        }.show(childFragmentManager)
    }

    private fun openDatePicker(start: Boolean) {
        val calendar = Calendar.getInstance()
        calendar.withDateFields { year, month, day, hour, minute, second ->
            if (start)
                // Times are stored as strings of the picked Long value and parsed back with
                // toLongOrDefault to preselect the picker.
                showDateTimePickerWithOffset(viewModel.startTime.toLongOrDefault(), year, month, day, hour, minute, 5) {
                    viewModel.startTime = it.toString()
                }.show(childFragmentManager)
            else showDateTimePickerDialog(viewModel.endTime.toLongOrDefault(), year, month, day, hour, minute, 2120, 1, 1) {
                viewModel.endTime = it.toString()
            }.show(childFragmentManager)
        }
    }

    companion object Navigator {
        fun navigate(navController: NavController?, arguments: String? = null) {
            // A null controller makes this a no-op.
            navController?.navigateSafely(GiftRoutes.route(arguments))
        }
    }
}

// Click listener that ignores clicks arriving within [interval] ms of the last handled one
private inline fun View.onSingleClick(interval: Long = 500L, crossinline action: () -> Unit) {
    // Each view gets its own listener with its own lastClickTime. The first click always passes.
    // With the default 500ms, a click at 300ms after the last handled one is dropped and one at
    // 600ms runs.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    })
}
