/*
 * Implements the screen for creating or editing a flash-sale activity, keeping its data in a view
 * model scoped to the edit-promotion navigation graph so that the goods picker and the settings
 * screen can share it. onCreate copies the activity id from the navigation arguments, and an empty
 * id means a new activity. Child screens report back through results: a goods selection rebuilds
 * the entity, and onResume recounts the SKU settings. A successful save posts a result under an
 * add tag or an edit tag, then pops this screen.
 */
package com.mibevo.tourism.seller.ui.promotion.seckill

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
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.SecKillEntity
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import com.mibevo.tourism.seller.utils.showDateTimePickerDialog
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.databinding.AppFragmentAddSecKillBinding
import app.navigation.NavigationUtils.navigate
import util.withDateFields
import app.navigation.RecyclerViewUtils.resetScroll
import app.navigation.RecyclerViewUtils.scrollTo
import app.image.loadImageDefaults
import com.mibevo.tourism.seller.ui.main.MainViewModel
import seckill.AddSecKillFragmentArgs
import app.seckill.SecKillEditViewModel
import java.util.Calendar

class AddSecKillFragment : BaseBindingFragment<AppFragmentAddSecKillBinding, PageViewModel>() {
    companion object {
        /**
         * Does nothing when the controller is null; otherwise navigates to the detail destination
         * for the given id.
         */
        fun navigateTo(navController: NavController?, id: String) {
            navController?.let {
                navigate(
                    it, SecKillNavDirections.actionToSecKillDetail(
                        id
                    )
                )
            }
        }
    }

    override val layoutId = R.layout.app_fragment_add_sec_kill

    private val args by navArgs<AddSecKillFragmentArgs>()

    override val viewModel by viewModels<PageViewModel>()

    /**
     * Bound to the nav graph rather than to this fragment, so the activity id, the entity and the
     * form fields outlive trips to the child screens and reach them intact.
     */
    private val secKillViewModel by navGraphViewModels<SecKillEditViewModel>(R.id.app_nav_graph_edit_promotion_sec_kill)

    override fun initObservers() {
        // Fires when the goods picker posts true. The picker writes its choice to
        // selectedPromotion on the shared view model, and fillFromPromotion reads it from there.
        observeResult<Boolean>("TAG_SELECT_GOODS_CHANGED") {
            if (it) fillFromPromotion()
        }
        secKillViewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // An empty id means the activity was just created, so the listener gets the
                // returned status. Otherwise it gets the id of the activity that was edited.
                if (secKillViewModel.activityId.isEmpty()) {
                    postResult("tag_add_sec_kill", it.data?.status)
                } else {
                    postResult("tag_edit_sec_kill", secKillViewModel.activityId)
                }
                navController()?.popBackStack()
            }
        }
    }

    override fun initData() {
        // Posting defers the work until the view has been attached. The bottom margin is then
        // recomputed each time MainViewModel emits an inset.
        binding.root.post {
            // Keep the save button above the bottom inset reported by the activity
            activity?.let { activity ->
                ViewModelProvider(
                    activity,
                    SavedStateViewModelFactory(AppContextHolder.application(), activity)
                ).get(
                    MainViewModel::class.java
                )?.events?.observe(viewLifecycleOwner) { marginBottom ->
                    binding.tvSave.let { view ->
                        val params = view.layoutParams as ViewGroup.MarginLayoutParams
                        // The margin is the inset plus 12dp converted to pixels. For example, an
                        // inset of 48 px at density 2.0 gives 48 + 24 = 72 px.
                        params.bottomMargin = marginBottom + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            AppContextHolder.application().resources.displayMetrics
                        ).toInt()
                        view.layoutParams = params
                    }
                }
            }
        }
        // Covers the case where the view is rebuilt while the view model already holds an image.
        // Without this the picture would stay blank until the next load or goods selection.
        if (secKillViewModel.seckill.spuImgUrl.isNotEmpty()) {
            binding.ivGoodsImg.loadImageDefaults(
                secKillViewModel.seckill.spuImgUrl,
                70f,
                70f,
                R.drawable.ic_image_placeholder,
                R.drawable.ic_image_placeholder
            )
        }

        secKillViewModel.loadResult.observe(viewLifecycleOwner) {
            resetScroll(binding.scrollView)
            if (it.isSuccess) {
                binding.ivGoodsImg.loadImageDefaults(
                    secKillViewModel.seckill.spuImgUrl,
                    70f,
                    70f
                )

                // Status 2 gets the read-only title, and every other status gets the edit title.
                bindingOrNull?.toolbar?.title =
                    if (secKillViewModel.seckill.status != 2) "编辑秒杀" else "查看秒杀"

                // Any status other than 1 or 2 leaves the controls in their default state from the
                // layout.
                if (secKillViewModel.seckill.status == 2) {
                    setEditable(false)
                } else if (secKillViewModel.seckill.status == 1) {
                    setEditable(true)
                }
            }
        }
    }

    override fun reload() {
        // A new activity has nothing to fetch, so reload does nothing until an id exists.
        if (secKillViewModel.activityId.isNotEmpty()) {
            scrollTo(binding.scrollView, -1)
            secKillViewModel.load()
        }
    }

    override fun initView(state: Bundle?) {
        binding.viewModel = secKillViewModel
        binding.toolbar.elevation = 0f
        bindPageViewModel(secKillViewModel)
        bindClickListeners()
    }

    private fun fillFromPromotion() {
        secKillViewModel.selectedPromotion?.let {
            // Replaces the whole entity, not just the goods fields, so anything stored on the
            // previous entity, including its SKU list, is dropped. Returns early if no promotion
            // was selected.
            secKillViewModel.seckill = SecKillEntity().transPromotionEntityToSecKillEntity(it)
            // Copies the name and price into the form fields that the layout binds to, so the new
            // goods show up on screen.
            secKillViewModel.productField.value = secKillViewModel.seckill.spuName
            secKillViewModel.priceField.value = secKillViewModel.seckill.activityPrice

            bindingOrNull?.ivGoodsImg?.loadImageDefaults(
                secKillViewModel.seckill.spuImgUrl,
                70f,
                70f
            )
        }
    }

    // Each listener ignores clicks that follow the previous accepted one within 500 ms
    private fun bindClickListeners() {
        binding.rlSelectGoods.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the 500 ms window applies per control. The
            // first click always passes because the timestamp starts at 0.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    SelectGoodsForPromotionFragment.toSecKill(navController())
                }
            }
        })

        binding.tvSettingStatus.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // Passes the same entity object that onResume later inspects, which lets
                    // changes made on the settings screen show up when this screen resumes.
                    SecKillSettingFragment.start(navController(), secKillViewModel.seckill)
                }
            }
        })

        binding.tvStartTime.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    showDateTimePicker(true)
                }
            }
        })

        binding.tvEndTime.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    showDateTimePicker(false)
                }
            }
        })

        binding.tvOrderCancelTime.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    showOrderCancelTimePicker()
                }
            }
        })

        binding.tvSave.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    secKillViewModel.save()
                }
            }
        })
    }

    private fun setEditable(isEditable: Boolean) {
        // Goods, start time, activity name, preheat time and cancel time are disabled no matter
        // which flag is passed. Only the limit count, the end time and the save button's
        // visibility follow isEditable.
        binding.rlSelectGoods.isEnabled = false
        binding.ivArrow.visibility = View.GONE
        binding.etLimitCount.isEnabled = isEditable
        binding.tvStartTime.isEnabled = false
        binding.tvEndTime.isEnabled = isEditable
        binding.etActivityName.isEnabled = false
        binding.etPreheatTime.isEnabled = false
        binding.tvOrderCancelTime.isEnabled = false
        binding.tvSave.visibility = if (!isEditable) View.GONE else View.VISIBLE
    }

    private fun showOrderCancelTimePicker() {
        val options = secKillViewModel.quantityOptions
        // Matches on the option title stored in holdMinutesField. When nothing matches, for
        // example on a new activity, the index is -1.
        val currentIndex = secKillViewModel.quantityOptions.indexOfFirst { it.title == secKillViewModel.holdMinutesField.value }

        val dialog = showSingleChoiceDialog(
            "订单取消时间",
            options,
            currentIndex
        ) { selectedItem, _ ->
            secKillViewModel.holdMinutesField.value = selectedItem.title
        }
        dialog.show(childFragmentManager)
    }

    private fun showDateTimePicker(isStartTime: Boolean) {
        // The current date and time seed both pickers. The chosen value goes through setStartTime
        // or setEndTime rather than being written straight into a field.
        val calendar = Calendar.getInstance()
        calendar.withDateFields { year, month, day, hour, minute, _ ->
            if (isStartTime) {
                showDateTimePickerWithOffset(
                    secKillViewModel.startTime2,
                    year, month, day, hour, minute,
                    5
                ) {
                    secKillViewModel.setStartTime(it)
                }.show(childFragmentManager)
            } else {
                showDateTimePickerDialog(
                    secKillViewModel.endTime2,
                    year, month, day, hour, minute,
                    2120,
                    1,
                    1
                ) {
                    secKillViewModel.setEndTime(it)
                }.show(childFragmentManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData and reload, because both branch on whether activityId is empty.
        secKillViewModel.activityId = args.activityId
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the label updates after returning from the settings screen. A
        // SKU counts as set if its price or its store count is non-empty. An empty SKU list gives
        // the unset label.
        val settingStatus = secKillViewModel.seckill.skuList
            .filter {
                it.skuActivityPrice.isNotEmpty() || it.skuActivityStoreCount.isNotEmpty()
            }.let {
                if (it.isEmpty()) "未设置" else "已设置"
            }
        secKillViewModel.settingStatusField.value = settingStatus
    }
}
