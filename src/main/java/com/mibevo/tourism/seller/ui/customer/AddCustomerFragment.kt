/*
 * Runs the form for adding a customer: the sex, birth date, area and label fields open pickers
 * whose choices are written into BuyerInfoViewModel, and the save button asks that view model to
 * save. The area picker opens in two steps: the click starts loadAreas, and the dialog appears
 * only once resultLiveData reports success, reading its tree from AreaCache. Chosen labels come
 * back from EditLabelFragment through the event bus key "BUS_UPDATE_LABEL". A successful save
 * posts "tag_add_customer_success" and pops the back stack.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import app.buyer.BuyerInfoViewModel
import cache.AreaCache
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import com.mibevo.tourism.seller.utils.showDatePickerDialog
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.databinding.AppFragmentAddCustomerBinding as FragmentAddCustomerBinding
import ext.init
import util.navigateSafely
import com.mibevo.tourism.seller.ui.main.MainViewModel
import java.util.Calendar
import livedata.observeResult

/**
 * 添加客户
 */
class AddCustomerFragment : BaseBindingFragment<FragmentAddCustomerBinding, BuyerInfoViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_add_customer
    override val viewModel: BuyerInfoViewModel by viewModels()

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        bindClickListeners()
    }

    private fun bindClickListeners() {
        //性别选择
        binding.tvSex.singleClick {
            showSexPicker()
        }

        //出生日期选择
        binding.tvBirth.singleClick {
            showDatePicker()
        }

        //省市区选择
        binding.tvArea.singleClick {
            // Opens nothing itself; the area dialog is shown by the resultLiveData observer in
            // initObservers once loading succeeds.
            viewModel.loadAreas()
        }

        // 进入EditLabelFragment，选择标签
        binding.tvLabel.singleClick {
            EditLabelFragment.navigate(navController(), viewModel.selectedLabels)
        }

        binding.tvSave.singleClick {
            viewModel.save()
        }
    }

    private fun showSexPicker() {
        val sexList = viewModel.sexOptions
        // Gives -1 when viewModel.sex matches no option's id, such as before any choice is made.
        val index = sexList.indexOfFirst { it.id == viewModel.sex }
        val dialog = showSingleChoiceDialog("性别", sexList, index) { selected, _ ->
            //保存选择
            viewModel.sexText.setValue(selected.title)
            // The title drives the displayed text, while the id is what this method matches
            // against to preselect an option on the next open.
            viewModel.sex = selected.id
        }
        dialog.show(childFragmentManager)
    }

    private fun observeBottomInset() {
        val activity = hostActivity() ?: return
        // The view model is scoped to the host activity rather than this fragment, so events
        // published there reach this observer.
        val mainVm = ViewModelProvider(activity, SavedStateViewModelFactory(AppContextHolder.context, activity)).get(MainViewModel::class.java)
        mainVm.events.observe(viewLifecycleOwner) { bottom ->
            val mBinding = binding
            val tvSave = mBinding.tvSave
            val lp = tvSave.layoutParams as ViewGroup.MarginLayoutParams
            // If bottom is 30 and the display density is 2.0, 12dp becomes 24 and the bottom
            // margin is set to 54.
            lp.bottomMargin = bottom + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f,
                AppContextHolder.context.resources.displayMetrics
            ).toInt()
            tvSave.layoutParams = lp
        }
    }

    override fun initObservers() {
        //当省市区数据加载完毕后，弹出多级选择
        viewModel.resultLiveData.observeResult(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // Ids that match nothing yield null here, and the picker then starts with empty
                // names for those levels.
                val provinceInfo = AreaCache.areas().find { it.id == viewModel.provinceId }
                val cityInfo = provinceInfo?.children?.find { it.id == viewModel.cityId }
                val districtInfo = cityInfo?.children?.find { it.id == viewModel.districtId }

                //展示省市区联动弹窗
                val dialog = showAreaPickerDialog(
                    provinceInfo?.name ?: "", cityInfo?.name ?: "", districtInfo?.name ?: "",
                    AreaCache.areas()
                ) { list ->
                    try {
                        // If list has fewer than three entries, the index that fails throws and
                        // the remaining ids are left unchanged. The exception is caught, so
                        // areaText is still posted.
                        viewModel.provinceId = list[0]?.id ?: ""
                        viewModel.cityId = list[1]?.id ?: ""
                        viewModel.districtId = list[2]?.id ?: ""
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    // Names are joined with no separator, so entries named A, B and C give "ABC",
                    // and null entries add nothing.
                    viewModel.areaText.postValue(list.joinToString("") { it?.name ?: "" })
                }
                dialog.show(childFragmentManager)
            }
        }

        //观察底部Inset，保持布局自适应
        binding.root.post {
            // Deferred through the root view's message queue, so it runs after this method has
            // returned.
            observeBottomInset()
        }
    }

    override fun observeBusEvents() {
        // Observed with the fragment rather than viewLifecycleOwner, so the observer outlives this
        // fragment's view while EditLabelFragment is on top.
        LiveEventBus.get("BUS_UPDATE_LABEL", List::class.java).observe(this) {
            //EditLabelFragment返回了已选标签列表
            @Suppress("UNCHECKED_CAST")
            viewModel.selectedLabels = it as MutableList<LabelEntity>
            // The text is set to "已选择" when at least one label is selected, and cleared otherwise.
            viewModel.labelText.setValue(if (viewModel.selectedLabels.isNotEmpty()) "已选择" else "")
        }
    }

    private fun showDatePicker() {
        init(Calendar.getInstance()) { year, month, day, _, _, _ ->
            val dialog = showDatePickerDialog(
                if (viewModel.birthday == 0L) System.currentTimeMillis() else viewModel.birthday,
                1900, 1, 1, year, month, day
            ) { selectedDateTime ->
                //选择日期后回调的逻辑
                viewModel.birthday = selectedDateTime
            }
            dialog.show(childFragmentManager)
        }
    }

    override fun observeSaveResult() {
        viewModel.saveLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                //保存成功后，返回上一页
                postResult("tag_add_customer_success", true)
                // If navController() returns null, nothing is popped.
                navController()?.popBackStack()
            }
        }
    }

    companion object {
        /**
         * A null controller makes this call do nothing.
         */
        fun navigateToAddCustomer(controller: NavController?) {
            // 跳转到添加客户的Fragment
            controller?.navigateSafely(
                ActionOnlyNavDirections(R.id.action_to_AddCustomerFragment)
            )
        }
    }
}

// Ignores clicks that follow the previous handled click within the interval.
private inline fun View.singleClick(interval: Long = 500L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timer, so separate views never block each other; the
        // starting value of 0 lets the first click through.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // With clicks at 1000 and 1400 ms, the gap of 400 is not above 500, so the second
            // click is ignored; an ignored click does not reset the timer, so a click at 1501
            // runs, while one at exactly 1500 is still dropped.
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    })
}
