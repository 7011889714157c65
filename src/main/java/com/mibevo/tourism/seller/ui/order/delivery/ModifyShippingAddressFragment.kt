/*
 * Lets the seller change an order's receiver name, mobile, area and detailed address. orderSn goes
 * into EditReceiverAddressViewModel in onCreate, and loadData reads the order's current receiver.
 * The three text fields are bound both ways to view-model strings. A tap on the area loads the
 * areas, and the area picker opens only when that load succeeds. editable turns all inputs and the
 * submit button on or off together. A successful submit toasts, posts the order-update event and
 * pops the page.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentModifyShippingAddressBinding
import app.logistics.EditReceiverAddressViewModel
import app.logistics.ModifyShippingAddressFragmentArgs
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import app.viewmodel.StringLiveData
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import navigation.navigateTo
import util.postEvent
import util.toast

/**
 * 修改订单收货地址：收货人、手机号、地区（选择）与详细地址，按订单规则可改时提交修改（只能改一次）。
 * Argument: orderSn.
 */
class ModifyShippingAddressFragment :
    BaseBindingFragment<FragmentModifyShippingAddressBinding, EditReceiverAddressViewModel>() {

    override val layoutId = R.layout.app_fragment_modify_shipping_address

    override val viewModel by viewModels<EditReceiverAddressViewModel>()

    private val navArgs: ModifyShippingAddressFragmentArgs by navArgs()

    /** Set by a tap on the area, so only that tap opens the picker once the areas have loaded. */
    private var pickingArea = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read by loadOrderDetail, submit and the update event below.
        viewModel.orderSn = navArgs.orderSn
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "修改收货地址"
        bindInput(binding.etName, viewModel.receiverName)
        bindInput(binding.etMobile, viewModel.receiverMobile)
        bindInput(binding.etDetailAddress, viewModel.receiverDetailAddress)
        binding.tvArea.setOnClickListener {
            // Set before the load so the areaResult observer can tell a result that this tap asked
            // for.
            pickingArea = true
            viewModel.loadAreas()
        }
        binding.tvSubmit.setOnClickListener { viewModel.submit() }
    }

    /** Keeps the field and the view model's value the same both ways. */
    private fun bindInput(input: EditText, value: StringLiveData) {
        input.doAfterTextChanged { value.value = it?.toString().orEmpty() }
        // The equality check stops the echo from doAfterTextChanged and keeps the cursor when the
        // value already matches.
        value.observe(viewLifecycleOwner) { if (input.text.toString() != it) input.setText(it) }
    }

    override fun observeViewModel() {
        viewModel.receiverArea.observe(viewLifecycleOwner) { binding.tvArea.text = it }
        viewModel.toastMessage.observe(viewLifecycleOwner) { binding.tvNotice.text = it }
        // With editable false, the area and submit are disabled too, so neither can be tapped.
        viewModel.editable.observe(viewLifecycleOwner) { editable ->
            listOf(binding.etName, binding.etMobile, binding.etDetailAddress, binding.tvArea, binding.tvSubmit)
                .forEach { it.isEnabled = editable }
        }
        viewModel.areaResult.observe(viewLifecycleOwner) {
            // LiveData hands its last value to a new view's observer, so without the flag a
            // returning view would reopen the picker. A failed load leaves the flag set, and the
            // picker opens on the next successful load.
            if (!pickingArea || !it.isSuccess) return@observe
            // Cleared before the dialog opens, so the picker appears once per tap.
            pickingArea = false
            showAreaPickerDialog("", "", "", viewModel.areas) { list ->
                viewModel.provinceId = list.getOrNull(0)?.id.orEmpty()
                viewModel.cityId = list.getOrNull(1)?.id.orEmpty()
                viewModel.areaId = list.getOrNull(2)?.id.orEmpty()
                // Areas named A, B and C show as "A B C".
                viewModel.receiverArea.value = list.joinToString(" ") { area -> area.name }
            }.show(childFragmentManager)
        }
        viewModel.submitResult.observe(viewLifecycleOwner) {
            // A failed submit keeps the page as it is.
            if (!it.isSuccess) return@observe
            toast("修改成功")
            // Lets order lists refresh the row of this order.
            postEvent("BUS_UPDATE_ORDER_ITEM", viewModel.orderSn)
            navController?.popBackStack()
        }
    }

    /** The order's receiver is read each time the page's view is created. */
    override fun loadData() {
        viewModel.loadOrderDetail()
    }

    companion object {
        /** Opens the receiver of orderSn for change. A null controller does nothing. */
        fun navigate(controller: NavController?, orderSn: String) {
            controller?.navigateTo(SellerDirections.modifyShippingAddress(orderSn))
        }
    }
}
