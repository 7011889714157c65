/*
 * Drives the screen for adding, editing or viewing a full-reduction promotion, whose threshold is
 * by amount when thresholdType is "1" and by item count otherwise. Its state lives in a
 * ReductionEditViewModel scoped to a navigation graph, so the goods, gift and coupon pickers this
 * screen opens hand their picks back into the same tiers. onCreate seeds the activity id and
 * threshold type from the nav arguments. reload then either loads an existing activity or starts
 * one blank tier. The LiveData observers turn load, conflict-check and save results into adapter
 * updates, dialogs, or a posted result followed by popping back.
 */
package com.mibevo.tourism.seller.ui.promotion.reduction

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity
import com.mibevo.tourism.seller.repository.entity.ReductionEntity
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import com.mibevo.tourism.seller.utils.showMultiSelectDialog
import com.mibevo.tourism.seller.utils.showSingleButtonDialog
import app.promotion2.AddReductionFragmentArgs
import reduction.ReductionAdapter
import app.promotion2.ReductionEditViewModel
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import app.databinding.SearchActivityBinding
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.navigation.NavigationUtils
import app.navigation.RecyclerViewUtils
import util.withDateFields
import core.AppContextHolder
import java.util.Calendar

/**
 * 新增满减活动
 */
class AddReductionFragment : BaseBindingFragment<SearchActivityBinding, PageViewModel>() {

    /**
     * Fragment-scoped page model the base class asks for; the screen's own state and the page
     * binding both use promotionViewModel instead.
     */
    override val viewModel: PageViewModel by viewModels()

    override val layoutId: Int get() = R.layout.app_fragment_add_reduction

    /**
     * An empty id means a new activity; a non-empty id means an existing one is edited or, when
     * its status is 2, only viewed.
     */
    val navArgs by navArgs<AddReductionFragmentArgs>()

    /**
     * Created with the fragment rather than the view, so it and its list survive the view being
     * rebuilt after returning from a picker.
     */
    private val adapter = ReductionAdapter()

    /**
     * Scoped to the edit-promotion navigation graph, so it is kept while navigating to other
     * destinations inside that graph and is shared with them.
     */
    private val promotionViewModel: ReductionEditViewModel by navGraphViewModels(R.id.app_nav_graph_edit_promotion_reduction)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation and overwrites activityId and thresholdType, so the
        // arguments always win over any earlier value.
        promotionViewModel.apply {
            activityId = navArgs.id
            thresholdType = navArgs.fullReductionActivityType
        }


    }


    /**
     * The binding gets the view model before the click listeners and adapter are set up, so
     * data-bound views show its state from the start.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding.setViewModel(promotionViewModel)
        bindPageViewModel(promotionViewModel)
        bindClickListeners()
        setupAdapter()
    }

    /**
     * Reads an inset value from the activity's MainViewModel and lifts the reset button above it.
     * If the fragment has no activity, the chain stops at null and nothing is observed.
     */
    private fun observeWindowInsets() {
        activity
            ?.run {
                ViewModelProvider(this, SavedStateViewModelFactory(AppContextHolder.application(), this))
                    .get(MainViewModel::class.java)
            }
            ?.events
            ?.observe(viewLifecycleOwner) { inset ->
                binding.resetButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The margin is the inset plus 12dp in pixels; for example, an inset of 48 px
                    // on a density-3 screen gives 48 + 36 = 84 px.
                    bottomMargin = inset + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        AppContextHolder.application().resources.displayMetrics
                    ).toInt()
                }
            }

    }

    /**
     * These observers use the fragment, not the view, as lifecycle owner, so they stay active
     * while the view is torn down and rebuilt.
     */
    override fun registerResultListeners() {
        (promotionViewModel.promotionListResult).observe(this) { result ->
            if (result.isSuccess)
                // Loading the promotion types is started by the sortSales button; the picker
                // dialog opens only once that load succeeds.
                showPromotionTypeDialog()
        }

        (promotionViewModel.checkGoodsResult).observe(this) { result ->
            if (result.isSuccess) {
                // A successful check with empty messageTips means nothing conflicts, and nothing
                // happens here.
                result.data?.takeIf { it.messageTips.isNotEmpty() }
                    ?.run {
                        showConflictDialog(messageTips, spuIdList)
                    }
            }
        }
        (promotionViewModel.saveResult).observe(this) { result ->
            if (result.isSuccess) {
                // A new activity posts the status from the save response; an edited one posts its
                // id. Either way the screen then pops.
                if (promotionViewModel.activityId.isEmpty())
                    postResult("tag_add_full_reduction", result.data?.status)
                else
                    postResult("tag_edit_full_reduction", promotionViewModel.activityId)
                navController()?.popBackStack()
            }
        }
        (promotionViewModel.detailResult).observe(this) { result ->
            if (result.isSuccess) {
                // The adapter settings are applied before setList so the rebound rows already use
                // the loaded threshold type, reduction type and edit state. A status of 2 makes
                // the rows read-only, and a null status throws here.
                bindingOrNull?.run { scrollView.run { RecyclerViewUtils.scrollToTop(this) } }
                adapter.run {
                    setThresholdType(promotionViewModel.thresholdType)
                    setReductionType(promotionViewModel.reductionType.value)
                    setEditable(promotionViewModel.status.value!!.toInt() != 2)
                    setList(promotionViewModel.discountList)
                }
            }
        }
        // keyword records which goods picker was opened: "6" (confirmButton) refreshes the ticket
        // count from candidates, any other value ("1" from priceConfirm) refreshes the mall count
        // from selectedPromotions.
        observeResult<Boolean>("TAG_SELECT_GOODS_CHANGED") {
            if (it) {
                if (promotionViewModel.keyword == "6") {
                    promotionViewModel.ticketProductCount.value =
                        promotionViewModel.candidates.size
                } else {
                    promotionViewModel.mallProductCount.value = promotionViewModel.selectedPromotions.size
                }
            }
        }
        observeResult<List<GiftInfoEntity>>("TAG_SELECTED_GIFT") {
            // The guard skips the result when the tier that opened the picker no longer exists,
            // for example index 2 with only two tiers left.
            if (promotionViewModel.discountList.size > promotionViewModel.index) {
                promotionViewModel.discountList[promotionViewModel.index].giftList =
                    it
                adapter.notifyItemChanged(promotionViewModel.index)
            }
        }

        observeResult<List<CouponListEntity>>("TAG_SELECTED_COUPON") {
            if (promotionViewModel.discountList.size > promotionViewModel.index) {
                promotionViewModel.discountList[promotionViewModel.index].couponList =
                    it
                adapter.notifyItemChanged(promotionViewModel.index)
            }
        }

    }

    /**
     * Picks the toolbar title from the id and status: no id means add, a status other than 2 means
     * edit, and 2 means view.
     */
    @SuppressLint("SetTextI18n")
    override fun observeStatus() {

        // Deferred with post so the inset observer is attached after the work already queued on
        // the root view has run.
        binding.root.post { observeWindowInsets() }

        promotionViewModel.status.observe(viewLifecycleOwner) {
            binding.toolbar.title = if (promotionViewModel.activityId.isEmpty()) {
                // For example, id "88", status "2" and thresholdType "2" give the view title for
                // the item-count form.
                if (promotionViewModel.thresholdType == "1") "添加满N元减/送" else "添加满N件减/送"
            } else {
                if (promotionViewModel.status.value!!.toInt() != 2) {
                    if (promotionViewModel.thresholdType == "1") "编辑满N元减/送" else "编辑满N件减/送"
                } else {
                    if (promotionViewModel.thresholdType == "1") "查看满N元减/送" else "查看满N件减/送"
                }
            }
        }
    }


    override fun reload() {
        // The view is made again on coming back from the gift, coupon and goods pickers: the tiers
        // the view model holds (and the picks just written into them) are kept.
        if (promotionViewModel.discountList.isNotEmpty()) return
        // An existing activity is reloaded; the detailResult observer then fills the adapter.
        if (promotionViewModel.activityId.isNotEmpty()) {
            // 刷新
            RecyclerViewUtils.scrollBy(binding.scrollView, -1)
            promotionViewModel.loadDetail()
        } else {
            // A new activity starts with exactly one blank tier.
            promotionViewModel.discountList.add(ReductionEntity.DiscountListEntity())
            adapter.run {
                setThresholdType(promotionViewModel.thresholdType)
                setList(promotionViewModel.discountList)
            }
        }
    }

    // 每个按钮 500ms 内只响应一次点击
    private fun bindClickListeners() {
        // Opens the start-time picker.
        binding.clearText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showDateTimePicker(true)
                }
            }
        })
        // Opens the end-time picker.
        binding.sortPrice.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showDateTimePicker(false)
                }
            }
        })
        // Only starts the load; the dialog comes from the promotionListResult observer.
        binding.sortSales.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.loadPromotionTypes()
                }
            }
        })
        // allProduct decides which form showConflictDialog takes: true here and false below.
        binding.sortDefault.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.allProduct.value = true
                }
            }
        })
        binding.filterChecked.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.allProduct.value = false
                }
            }
        })
        // Marks the ticket-goods picker so the TAG_SELECT_GOODS_CHANGED result updates
        // ticketProductCount.
        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.keyword = "6"
                    SelectGoodsForPromotionFragment.toReductionEdit(navController())
                }
            }
        })
        // Marks the mall-goods picker so the result updates mallProductCount.
        binding.priceConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.keyword = "1"
                    SelectGoodsForPromotionFragment.toReductionEdit(navController())
                }
            }
        })

        // Switching the reduction type to "0" or "1" discards all tiers and starts over with one
        // blank tier.
        binding.hotCheck.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.reductionType.value = "0"
                    resetDiscountList()
                }
            }
        })
        binding.sortNew.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.reductionType.value = "1"
                    resetDiscountList()
                }
            }
        })
        // Appends a blank tier. notifyDataSetChanged fires the adapter observer, and
        // updateAddButton is also called directly.
        binding.historyTitle.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.discountList.add(ReductionEntity.DiscountListEntity())
                    adapter.notifyDataSetChanged()
                    updateAddButton()
                }
            }
        })
        // Starts the product conflict check; a non-empty messageTips in checkGoodsResult opens the
        // conflict dialog.
        binding.resetButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    promotionViewModel.checkProductConflict()
                }
            }
        })

    }


    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter

        //内部点击事件
        adapter.setOnItemChildClickListener { _, view, position ->
            handleItemChildClick(view, position)
        }

        // onChanged fires only on whole-list changes such as notifyDataSetChanged, not on
        // notifyItemChanged, so the add button is refreshed after adds, deletes and resets, not
        // after per-tier edits.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            @SuppressLint("SetTextI18n")
            override fun onChanged() {
                super.onChanged()
                updateAddButton()
            }

        })
    }


    /**
     * Stores the position first so gift and coupon results from the pickers are written to this
     * tier.
     */
    private fun handleItemChildClick(view: View, position: Int) {
        promotionViewModel.index = position
        val item = promotionViewModel.discountList[position]
        when (view.id) {
            //选中/取消类型1
            R.id.discount_tv -> {
                item.apply {
                    // Toggles type "1": "" or "2" becomes "1", while "1" or any other value
                    // becomes "".
                    when (discountType) {
                        "" -> {
                            discountType = "1"
                        }
                        "1" -> {
                            discountType = ""
                        }
                        "2" -> {
                            discountType = "1"
                        }
                        else -> {
                            discountType = ""
                        }
                    }
                }
                // Both amount fields are cleared so a value typed for one discount type does not
                // carry over to the other.
                item.run {
                    reduceAmount = ""
                    reduceDiscount = ""
                }
                adapter.notifyItemChanged(position)

            }
            //选择赠品
            R.id.gift_tv -> {
                SelectGiftFragment.navigate(
                    navController(),
                    promotionViewModel.discountList[position].giftList
                )
            }
            //选择优惠券
            R.id.conpon_tv -> {
                SelectCouponFragment.navigate(
                    navController(),
                    promotionViewModel.discountList[position].couponList
                )
            }

            //选中/取消类型2
            R.id.reduction_tv -> {
                item.apply {
                    // Mirror of the type "1" toggle: "" or "1" becomes "2", while "2" or any other
                    // value becomes "".
                    when (discountType) {
                        "" -> {
                            discountType = "2"
                        }
                        "1" -> {
                            discountType = "2"
                        }
                        "2" -> {
                            discountType = ""
                        }
                        else -> {
                            discountType = ""
                        }
                    }
                }
                item.run {
                    reduceAmount = ""
                    reduceDiscount = ""
                }
                adapter.notifyItemChanged(position)

            }
            //删除
            R.id.top_del -> {
                // notifyDataSetChanged triggers the adapter observer, which refreshes the add
                // button.
                promotionViewModel.discountList.remove(item)
                adapter.notifyDataSetChanged()
            }
        }

    }


    /**
     * With allProduct true, the dialog only informs. Otherwise confirming removes the conflicting
     * goods from both selections, updates both counts, and runs the check again.
     */
    private fun showConflictDialog(tips: String, spuIds: List<String>) {
        if (promotionViewModel.allProduct.value!!) {
            showSingleButtonDialog(
                confirmText = getString(R.string.app_confirm),
                title = "冲突提示",
                content = tips,
            ) { _, dialog ->
                dialog.dismiss()
            }.show(childFragmentManager)
        } else {
            showConfirmDialog(
                cancelText = getString(R.string.app_cancel),
                confirmText = getString(R.string.app_confirm),
                title = "冲突提示",
                content = tips,
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    spuIds.forEach { spuId ->
                        val iterator = promotionViewModel.selectedPromotions.toMutableList().also { promotionViewModel.selectedPromotions = it }.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().vendorSpuId == spuId) {
                                iterator.remove()
                            }
                        }
                    }
                    spuIds.forEach { spuId ->
                        val iterator = promotionViewModel.candidates.toMutableList().also { promotionViewModel.candidates = it }.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().vendorSpuId == spuId) {
                                iterator.remove()
                            }
                        }
                    }
                    promotionViewModel.mallProductCount.value =
                        promotionViewModel.selectedPromotions.size
                    promotionViewModel.ticketProductCount.value =
                        promotionViewModel.candidates.size
                    promotionViewModel.checkProductConflict()
                }
            ).show(childFragmentManager)
        }
    }

    /**
     * The current overlayTypes are passed in as the preselection, and on confirm both the text and
     * the ids are replaced.
     */
    private fun showPromotionTypeDialog() {
        showMultiSelectDialog(
            "优惠类型",
            promotionViewModel.typeItems,
            promotionViewModel.overlayTypes
        ) { selectedItems ->
            promotionViewModel.overlayText.value = selectedItems.joinToString("、") { it.title }
            promotionViewModel.overlayTypes = selectedItems.map { it.id }.toMutableList()
        }.show(childFragmentManager)
    }

    private fun resetDiscountList() {
        // The adapter gets the new reduction type before the list is cleared and refilled, so the
        // rebind uses it.
        adapter.run {
            setReductionType(promotionViewModel.reductionType.value)
        }
        promotionViewModel.discountList.clear()
        promotionViewModel.discountList.add(ReductionEntity.DiscountListEntity())
        adapter.notifyDataSetChanged()
    }

    /**
     * The add button is shown only while the tier count is not 5, the status is not 2, and the
     * reduction type is not "1". A null status throws here.
     */
    private fun updateAddButton() {
        if (promotionViewModel.discountList.size != 5 &&
            promotionViewModel.status.value!!.toInt() != 2 &&
            promotionViewModel.reductionType.value != "1"
        ) {
            promotionViewModel.allSelectedFlag.value = true
            // The label indexes chineseNumerals by the current tier count, so with two tiers it
            // names entry 2, the next tier to add.
            binding.historyTitle.text =
                "添加${promotionViewModel.chineseNumerals[promotionViewModel.discountList.size]}级优惠"
        } else {
            promotionViewModel.allSelectedFlag.value = false
        }
    }

    private fun showDateTimePicker(isStartTime: Boolean) {

        val calendar = Calendar.getInstance()

        // Both pickers start from the current date and time, and each writes its pick back through
        // its own update call on the view model.
        calendar.withDateFields { year, month, day, hour, minute, _ ->
            if (isStartTime) {
                showDateTimePickerWithOffset(
                    promotionViewModel.startTime,
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    5
                ) { millis -> promotionViewModel.updateStartTime(millis) }.show(childFragmentManager)

            } else {
                showDateTimePickerDialog(
                    promotionViewModel.endTime,
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    2120,
                    1,
                    1
                ) { millis -> promotionViewModel.updateEndTime(millis) }.show(childFragmentManager)
            }
        }
    }


    companion object {
        /**
         * A null controller makes this a no-op.
         */
        fun navigateToAddReduction(
            navController: NavController?,
            id: String,
            fullReductionActivityType: String
        ) {
            navController?.let {
                NavigationUtils.navigate(
                    it,
                    ReductionDirections.actionToAddReduction(
                        id,
                        fullReductionActivityType
                    )
                )
            }
        }


    }

}
