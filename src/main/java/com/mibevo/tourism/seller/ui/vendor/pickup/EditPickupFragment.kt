/*
 * Provides the edit screen for a pickup point: it creates a new one when no id is passed and edits
 * an existing one otherwise. onCreate copies the navigation id into the view model. initData then
 * loads the detail (edit mode only) and a tip, and the observers react to the area, detail and
 * save results. Tapping the area row asks the view model for areas, and the area observer opens a
 * picker prefilled from the current ids. The time row opens a range picker, and confirm saves. At
 * view setup, the start margins of the tagsLayout children are computed from the screen width.
 */
package com.mibevo.tourism.seller.ui.vendor.pickup

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import core.AppContextHolder
import cache.AreaCache
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import com.mibevo.tourism.seller.utils.showErrorState
import com.mibevo.tourism.seller.utils.showTimeRangePickerDialog
import app.navigation.NavigationUtils
import app.navigation.RecyclerViewUtils
import app.navigation.ToastUtils
import app.databinding.TagsFormBinding
import livedata.observeResult
import app.nav.SellerDirections
import pickup.EditPickupFragmentArgs
import app.pickup.PickupPointEditViewModel

/**
 * Binds the tags_form layout to PickupPointEditViewModel; the form values live in the view model,
 * and this fragment forwards taps to it and reacts to its results.
 */
class EditPickupFragment : BaseBindingFragment<TagsFormBinding, PickupPointEditViewModel>() {

    companion object {
        fun navigateTo(controller: NavController?, pickupId: String? = null) {
            // A null controller makes this a no-op; a null pickupId opens the screen in create
            // mode, since initData only loads the detail when the id is set.
            controller ?: return
            NavigationUtils.navigate(controller, SellerDirections.editPickup(pickupId))
        }
    }

    override val viewModel: PickupPointEditViewModel by viewModels()

    override val layoutId: Int = R.layout.tags_form

    private val navArgs: EditPickupFragmentArgs by navArgs()

    override fun initData() {
        // 如果是编辑模式才需要显示加载状态
        viewModel.submitting.postValue(viewModel.pickupId == null)
        if (viewModel.pickupId != null) {
            RecyclerViewUtils.showLoading(binding.scrollView,color = ContextCompat.getColor(AppContextHolder.context, R.color.colorSellerPrimary))
            viewModel.loadPickupPoint()
        }
        viewModel.loadTip()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupWeekItemMargins()
        bindClickListeners()
    }

    private fun bindClickListeners(){
        // 500ms 内的重复点击不处理
        binding.tagsContainer.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the window applies per view, and starting
            // at 0 lets the first tap through.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.loadAreas()
                }
            }
        })

        binding.historyContainer.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    openTimePicker()
                }
            }
        })

        binding.confirmText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.savePickupPoint()
                }
            }
        })
    }



    override fun observeSaveResult() {
        viewModel.saveResult.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                ToastUtils.show("保存成功")
                sendResult("TAG_SAVE_SUCCESS",true)
                navController()?.popBackStack()
            }
        }
    }

    override fun observeViewModel() {
        // 区域数据变化
        viewModel.areasResult.observeResult(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                // Walks province, city and district down the cached tree by id; a miss at any
                // level leaves that name and all deeper names empty, e.g. ids [A, B] with B not a
                // child of A give p = A's name and c = d = "".
                val areaIds = viewModel.areaIds
                var p = ""
                var c = ""
                var d = ""

                if (areaIds.isNotEmpty()) {
                    AreaCache.areas.find { it.id == areaIds[0] }?.let { province ->
                        p = province.name

                        if (areaIds.size > 1) {
                            province.children.find { it.id == areaIds[1] }?.let { city ->
                                c = city.name

                                if (areaIds.size > 2) {
                                    city.children.find { it.id == areaIds[2] }?.let { district ->
                                        d = district.name
                                    }
                                }
                            }
                        }
                    }
                }

                // Opened only after a successful areas load; the chosen area goes back to the view
                // model through setAreas.
                val dialog = showAreaPickerDialog(p, c, d, AreaCache.areas
                ) { area ->
                    viewModel.setAreas(area)
                }
                dialog.show(childFragmentManager)
            }
        }

        // 初始化数据变化
        viewModel.detailResult.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                viewModel.submitting.postValue(true)
                RecyclerViewUtils.hideError(binding.scrollView)
            }else{

                // Retry reruns initData, which shows the loader again, reloads the detail and also
                // reloads the tip.
                binding.scrollView.showErrorState(color = ContextCompat.getColor(AppContextHolder.context, R.color.colorSellerPrimary)){
                    initData()
                }

            }
        }
        
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which chooses between create and edit mode from this id.
        viewModel.pickupId = navArgs.pickupPointId

    }

    private fun openTimePicker() {
        // Prefills the dialog with the current range; the callback writes all four values back,
        // start before end.
        val dialog =
            showTimeRangePickerDialog(
                viewModel.startHour,
                viewModel.startMinute,
                viewModel.endHour,
                viewModel.endMinute
            ) { sh, sm, eh, em ->
                viewModel.setStartHour(sh)
                viewModel.setStartMinute(sm)
                viewModel.setEndHour(eh)
                viewModel.setEndMinute(em)
            }
        dialog.show(childFragmentManager)

    }


    /**
     * 设置星期选项的间距
     */
    private fun setupWeekItemMargins() {
        // 单个 item 的宽度：80dp
        val itemWidthDp = 80f
        // Example at density 3 on a 1080 px wide screen: item 240 px, padding 192 px, available
        // 888 px, itemCount 3, leftover 168 px over 2 gaps gives an 84 px margin.
        val itemWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            itemWidthDp,
            AppContextHolder.context.resources.displayMetrics
        )

        // 可用宽度：屏幕宽度减去 64dp
        val screenWidth = ToastUtils.screenWidth()
        val paddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            64f,
            AppContextHolder.context.resources.displayMetrics
        )
        val availableWidth = screenWidth - paddingPx

        // 计算能放下的 item 数量
        val itemCount = (availableWidth / itemWidthPx).toInt()

        // 计算总 item 宽度
        val totalItemWidth = itemWidthPx * itemCount

        // 计算剩余空间
        val remainingSpace = availableWidth - totalItemWidth

        // 计算间距：总间距数（item 数量 - 1）
        val marginCount = itemCount - 1
        val marginWidth = (remainingSpace / marginCount).toInt()

        // 每行第一个之外的 item 设置左间距
        binding.tagsLayout.children.forEachIndexed { index, view ->
            if (index % itemCount != 0) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = marginWidth
                view.layoutParams = params
            }
        }
    }
}
