package com.mibevo.tourism.seller.ui.promotion.group

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels
import app.databinding.AppFragmentGroupPriceBinding
import app.groupbuy.GroupEditViewModel
import app.navigation.DecimalInputFilter
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R

/**
 * The group price of each spec of the goods chosen in the group buy editor: one row per spec of
 * the editor's goodsSpecs; confirming writes the prices into them (the first one is the price of
 * a goods without specs), tells the editor the prices are set and goes back to it.
 */
class GroupPriceFragment : BaseBindingFragment<AppFragmentGroupPriceBinding, PageViewModel>() {

    override val layoutId = R.layout.app_fragment_group_price

    override val viewModel by viewModels<PageViewModel>()

    /** The editor's view model (scoped to the editor graph, where the goods selection finds it too). */
    private val groupViewModel by navGraphViewModels<GroupEditViewModel>(R.id.app_nav_graph_edit_promotion_group)

    override fun initView(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(requireContext())
        val rows = groupViewModel.goodsSpecs.map { spec ->
            val row = inflater.inflate(R.layout.item_promoeditb_group_price, binding.llSkuList, false)
            row.findViewById<TextView>(R.id.tv_spec_name).text =
                listOf(spec.specValueNames, spec.price).filter { it.isNotEmpty() }.joinToString("  ¥")
            val price = row.findViewById<EditText>(R.id.et_sku_price).apply {
                filters = arrayOf(DecimalInputFilter())
                setText(spec.skuActivityPrice.ifEmpty { spec.exclusivePrice })
            }
            binding.llSkuList.addView(row)
            spec to price
        }
        binding.tvConfirm.setOnClickListener {
            if (rows.isEmpty()) {
                ToastUtils.show("请选择拼团产品")
                return@setOnClickListener
            }
            if (rows.any { it.second.text.isNullOrBlank() }) {
                ToastUtils.show("请设置拼团价格")
                return@setOnClickListener
            }
            groupViewModel.goodsSpecs = rows.map { (spec, price) ->
                val value = price.text.toString().trim()
                spec.copy(skuActivityPrice = value, exclusivePrice = value)
            }
            groupViewModel.activityPrice.value = groupViewModel.goodsSpecs.first().skuActivityPrice
            postResult("tag_set_price", "已设置")
            navController?.popBackStack()
        }
    }

    companion object {
        fun navigate(navController: NavController?) {
            NavigationUtils.navigate(navController, GroupDirections.actionToGroupPrice())
        }
    }
}
