/*
 * Edits one customer field. The "type" argument picks the field: "wechat" means the WeChat id, and
 * any other value means the name. It also picks the title, the empty-input message and the result
 * key. onCreate sets up the view model before the view exists, and fills the input from "content"
 * only on first creation. A successful save hands the typed value back through setResultAndPop and
 * leaves the page.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.buyer.SaveBuyerFieldViewModel
import app.databinding.InputBinding2
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import util.navigateSafely

/**
 * Edits one field of a customer's profile (the name or the WeChat id, argument type), saved by
 * [SaveBuyerFieldViewModel]; the saved value goes back to the profile page under its result key.
 */
class EditCustomerInfoFragment : BaseBindingFragment<InputBinding2, SaveBuyerFieldViewModel>() {

    override val viewModel: SaveBuyerFieldViewModel by viewModels()

    override val layoutId: Int = R.layout.app_fragment_edit_customer_info

    /**
     * Read from the arguments on each use. A missing type becomes "" and is treated as the name.
     */
    private val type: String get() = arguments?.getString("type").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.buyerId = arguments?.getString("buyerId").orEmpty()
        viewModel.fieldName = type
        viewModel.emptyMessage = if (type == "wechat") "请输入微信号" else "请输入姓名"
        // After recreation, for example a rotation, savedInstanceState is non-null, so the text
        // being typed is kept rather than reset to the original content.
        if (savedInstanceState == null) {
            viewModel.inputValue.value = arguments?.getString("content").orEmpty()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.appToolbar.setTitle(if (type == "wechat") "微信号" else "姓名")
        binding.tvSave.setOnClickListener { viewModel.save() }
    }

    override fun observeData() {
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // The key tells the profile page which field changed: "tag_edit_customer_wx" for
                // the WeChat id, "tag_edit_customer_name" otherwise.
                setResultAndPop(
                    if (type == "wechat") "tag_edit_customer_wx" else "tag_edit_customer_name",
                    viewModel.inputValue.value
                )
            }
        }
    }

    companion object {
        fun start(controller: NavController?, buyerId: String, type: String, content: String) {
            controller?.navigateSafely(EditCustomerInfoDirections.toEditCustomerInfo(buyerId, type, content))
        }
    }
}
