/*
 * Shows one customer's profile and lets the seller edit its name, gender, birthday, area and
 * WeChat fields. onCreate copies buyerId from the navigation arguments into the view model, which
 * the click handlers then pass along. Name and WeChat are edited on a separate screen, and their
 * results come back through tagged listeners into the view model's live data. Gender, birthday and
 * area are picked in dialogs, and each choice is written to the view model's field or address text
 * only after updateCustomer returns true.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import cache.AreaCache
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import com.mibevo.tourism.seller.utils.showDatePickerDialog
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import livedata.observeResult
import app.buyer.CustomerDetailViewModel
import app.buyer.CustomerInfoFragmentArgs
import app.databinding.CustomerInfoBinding
import ext.fieldsOf
import navigation.navigateTo
import util.toIntOrDefault
import kotlinx.coroutines.launch
import java.util.Calendar

class CustomerInfoFragment : BaseBindingFragment<CustomerInfoBinding, CustomerDetailViewModel>() {

    override val layoutId: Int get() = R.layout.customer_info

    override val isObservingStatus: Boolean
        get() = true

    override val viewModel: CustomerDetailViewModel by viewModels()

    override fun provideViewModel(): CustomerDetailViewModel = viewModel

    companion object Navigator {
        /**
         * A null controller skips navigation silently.
         */
        fun navigateToCustomer(controller: NavController?, buyerId: String) {
            if (controller != null) {
                controller.navigateTo(CustomerInfoDirections.toCustomerInfo(buyerId))
            }
        }
    }

    val navArgs: CustomerInfoFragmentArgs by navArgs()

    override fun registerResultListeners() {
        // Tags must match the ones the edit screen reports with; postValue lets the result arrive
        // off the main thread.
        observeResult("tag_edit_customer_name") { data: String ->
            provideViewModel().name.postValue(data)
        }
        observeResult("tag_edit_customer_wx") { data: String ->
            provideViewModel().wechat.postValue(data)
        }
    }

    fun bindClickListeners() {
        binding.blockName.singleClick {
            EditCustomerInfoFragment.start(navController(), provideViewModel().buyerId, "name", provideViewModel().name.value)
        }
        binding.blockSex.singleClick {
            showGenderPicker()
        }
        binding.blockBirth.singleClick {
            showBirthPicker()
        }
        // No dialog opens here; the area picker is opened from the operationLiveData observer when
        // a successful result arrives.
        binding.blockArea.singleClick {
            provideViewModel().loadAreas()
        }
        binding.blockWx.singleClick {
            EditCustomerInfoFragment.start(navController(), provideViewModel().buyerId, "wechat", provideViewModel().wechat.value)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = provideViewModel()
        bindClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideViewModel().buyerId = navArgs.buyerId
    }

    override fun observeData() {
        // Bound to viewLifecycleOwner, so it stops with the view; every successful result opens a
        // new picker.
        provideViewModel().operationLiveData.observeResult(viewLifecycleOwner) { result ->
            if (result.isSuccess()) {
                // 使用ViewModel中的省市区id进行回显
                val provinceArea = AreaCache.areas().find {
                    it.id == provideViewModel().provinceId
                }
                val cityArea = provinceArea?.children?.find {
                    it.id == (provideViewModel().cityId)
                }
                val areaArea = cityArea?.children?.find {
                    it.id == (provideViewModel().areaId)
                }

                // 设置初始选中值
                var initialProvince = provinceArea?.name ?: ""
                var initialCity = cityArea?.name ?: ""
                var initialArea = areaArea?.name ?: ""

                showAreaPickerDialog(initialProvince, initialCity, initialArea, AreaCache.areas()) { data ->
                    try {
                        provideViewModel().provinceId = data[0]?.id ?: ""
                        provideViewModel().cityId = data[1]?.id ?: ""
                        provideViewModel().areaId = data[2]?.id ?: ""
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    lifecycleScope.launch {
                        if (provideViewModel().updateCustomer(
                                provinceId = provideViewModel().provinceId,
                                cityId = provideViewModel().cityId,
                                areaId = provideViewModel().areaId)) {
                            // Names are joined with no separator, and a null entry adds nothing.
                            provideViewModel().address.postValue(data.joinToString("") { it?.name ?: "" })
                        }
                    }

                }.show(childFragmentManager)
            }
        }
    }

    override fun loadData() {
        provideViewModel().loadCustomerDetail()
    }

    fun showGenderPicker() {
        var options = provideViewModel().sexOptions
        // This is -1 when no option's parsed id equals sex, and that -1 is passed as the current
        // choice.
        var current = provideViewModel().sexOptions.indexOfFirst {
            it.id.toIntOrDefault() == provideViewModel().sex
        }
        showSingleChoiceDialog( "性别",
            options,
            current
        ) { data, _ ->
            lifecycleScope.launch {
                // The option's id string goes as updateCustomer's first argument; the local sex
                // changes only on success.
                if (provideViewModel().updateCustomer(data.id)) {
                    provideViewModel().sex = data.id.toIntOrDefault()
                }
            }
        }.show(childFragmentManager)
    }

    /**
     * 生日
     */
    fun showBirthPicker() {
        fieldsOf(Calendar.getInstance()) {
                year, month, day, _, _, _ ->
            showDatePickerDialog(
                if (provideViewModel().birthday == 0L) System.currentTimeMillis()
                else provideViewModel().birthday, 1900, 1, 1,
                year, month, day
            ) {
                lifecycleScope.launch {
                    // The picked value is stored only if the server update succeeds.
                    if (provideViewModel().updateCustomer(birthday = it)) {
                        provideViewModel().birthday = it
                    }
                }
            }.show(childFragmentManager)
        }
    }
}

// 500毫秒内的重复点击只响应一次
private inline fun View.singleClick(crossinline block: () -> Unit) {
    // Each call makes its own listener, so the throttle is per view.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // This is a strict check: with an accepted click at t, a click at t+500 is ignored and
            // one at t+501 runs. Ignored clicks don't reset the timer.
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                block()
            }
        }
    })
}
