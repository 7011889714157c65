/*
 * Adds or edits a refund address: an address in the navigation arguments means edit, and none
 * means add. Each text field stays in two-way sync with a LiveData string in the view model. The
 * area row loads areas before showing a picker, and the default checkbox drives two opposite
 * flags. Saving is left to the view model; a successful saveResult sends TAG_ADD_SUCCESS and pops
 * the screen.
 */
package com.mibevo.tourism.seller.ui.vendor.refundaddress

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.AppFragmentEditRefundAddressBinding
import app.nav.SellerDirections
import app.refund.address.EditRefundAddressFragmentArgs
import app.refund.address.EditRefundAddressViewModel
import app.ui.base.BaseBindingFragment
import cache.AreaCache
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity
import com.mibevo.tourism.seller.widget.NToolbar
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import util.navigateSafely

/**
 * 新增 / 编辑退货地址：联系人、手机号、地区、详细地址、座机、是否默认，保存后通知列表刷新
 */
class EditRefundAddressFragment : BaseBindingFragment<AppFragmentEditRefundAddressBinding, EditRefundAddressViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_edit_refund_address

    override val viewModel: EditRefundAddressViewModel by viewModels()

    private val args: EditRefundAddressFragmentArgs by navArgs()

    override fun initViews(savedInstanceState: Bundle?) {
        val root = binding.root
        val address = args.address
        root.findViewById<NToolbar>(R.id.toolbar).title =
            getString(if (address == null) R.string.vendorb_add_refund_address else R.string.vendorb_edit_refund_address)
        viewModel.addressLabel.value = getString(R.string.vendorb_detail_address)
        // Initial values are set only on first creation; after a configuration change the view
        // model still holds what was edited.
        if (savedInstanceState == null) {
            if (address != null) {
                viewModel.populate(address)
            } else {
                // The first address becomes the default one.
                viewModel.defaultFlag.value = args.currentAddressCount == 0
                // notDefaultFlag is set as the opposite of defaultFlag, e.g. with 2 addresses
                // already saved, defaultFlag is false and notDefaultFlag is true.
                viewModel.notDefaultFlag.value = args.currentAddressCount != 0
            }
        }
        bindInput(root.findViewById(R.id.et_name), viewModel.name)
        bindInput(root.findViewById(R.id.et_mobile), viewModel.mobile)
        bindInput(root.findViewById(R.id.et_address), viewModel.address)
        bindInput(root.findViewById(R.id.et_landline), viewModel.landline)
        val areaText = root.findViewById<TextView>(R.id.tv_area)
        viewModel.area.observe(viewLifecycleOwner) { areaText.text = it }
        // A tap only starts the area load; the picker opens when areaListResult reports success.
        areaText.setOnClickListener { viewModel.loadAreas() }
        val defaultCheck = root.findViewById<CheckBox>(R.id.cb_default)
        viewModel.defaultFlag.observe(viewLifecycleOwner) { defaultCheck.isChecked = it }
        // Both flags are set together, so one stays the opposite of the other.
        defaultCheck.setOnCheckedChangeListener { _, checked ->
            viewModel.defaultFlag.value = checked
            viewModel.notDefaultFlag.value = !checked
        }
        root.findViewById<TextView>(R.id.tv_save).setOnClickListener { viewModel.save() }
    }

    override fun observeViewModel() {
        viewModel.areaListResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) showAreaPicker()
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                sendResult("TAG_ADD_SUCCESS", true)
                navController?.popBackStack()
            }
        }
    }

    /**
     * Guards on both sides stop a loop: the observer skips setText when the text already matches,
     * and the text listener skips writing an equal value.
     */
    private fun bindInput(input: EditText, value: MutableLiveData<String>) {
        viewModel.let {
            value.observe(viewLifecycleOwner) { text ->
                if (input.text.toString() != text) input.setText(text)
            }
            input.doAfterTextChanged { edited ->
                if (value.value != edited.toString()) value.value = edited.toString()
            }
        }
    }

    private fun showAreaPicker() {
        // The current ids are looked up level by level, so a province id missing from the cache
        // gives empty names for all three levels, even if city and area ids are set.
        val areas = AreaCache.areas()
        val province = areas.firstOrNull { it.id == viewModel.provinceId }
        val city = province?.children?.firstOrNull { it.id == viewModel.cityId }
        val area = city?.children?.firstOrNull { it.id == viewModel.areaId }
        showAreaPickerDialog(province?.name ?: "", city?.name ?: "", area?.name ?: "", areas) { data ->
            viewModel.provinceId = data.getOrNull(0)?.id ?: ""
            viewModel.cityId = data.getOrNull(1)?.id ?: ""
            viewModel.areaId = data.getOrNull(2)?.id ?: ""
            viewModel.area.value = data.joinToString("") { it.name }
        }.show(childFragmentManager)
    }

    companion object {
        /**
         * currentAddressCount decides the default flag for a new address: zero makes it the
         * default.
         */
        fun navigate(controller: NavController?, currentAddressCount: Int, address: RefundAddressEntity? = null) {
            // With a null controller nothing happens.
            controller?.navigateSafely(SellerDirections.editRefundAddress(currentAddressCount, address))
        }

        /** Opens the editor for a new address, as when an order has no refund address yet. */
        fun start(controller: NavController?) = navigate(controller, 0)
    }
}
