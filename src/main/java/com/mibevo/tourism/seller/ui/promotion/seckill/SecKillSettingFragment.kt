/*
 * Edits the seckill price and stock of each sku of the activity held by the editor graph's shared
 * view model. On start it may take a SecKillEntity from the navigation arguments into that view
 * model, then inflates one row per sku with both fields prefilled from that sku. Confirm checks
 * that every field has text, writes the trimmed values back into the same sku objects and pops
 * back. The editor sees the changes through the shared entity, not through a returned result.
 */
package com.mibevo.tourism.seller.ui.promotion.seckill

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.seckill.SecKillEditViewModel
import app.seckill.SecKillSettingFragmentArgs
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.SecKillEntity
import databinding.AppFragmentSecKillSettingBinding

/**
 * The seckill price and stock of each spec of the activity being edited: one row per sku of the
 * editor's [SecKillEntity]; confirming writes them into it and goes back to the editor.
 */
class SecKillSettingFragment : BaseBindingFragment<AppFragmentSecKillSettingBinding, PageViewModel>() {

    override val layoutId = R.layout.app_fragment_sec_kill_setting

    override val viewModel by viewModels<PageViewModel>()

    /** The editor's view model (scoped to the editor graph, where the goods selection finds it too). */
    private val secKillViewModel by navGraphViewModels<SecKillEditViewModel>(R.id.app_nav_graph_edit_promotion_sec_kill)

    /**
     * Read on each access, so after initView replaces the view model's entity, this getter returns
     * the new one.
     */
    private val secKill: SecKillEntity
        get() = secKillViewModel.seckill

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { SecKillSettingFragmentArgs.fromBundle(it).secKill }?.let {
            // The argument replaces the editor's entity only if it is a different object and has
            // skus; an argument with an empty sku list leaves the editor's entity in place.
            if (it !== secKill && it.skuList.isNotEmpty()) secKillViewModel.seckill = it
        }
        val inflater = LayoutInflater.from(requireContext())
        // Each Triple keeps a sku with its two inputs, so confirming can write back without
        // looking the rows up again; rows follow sku order, e.g. the third sku is labelled 规格3.
        val rows = secKill.skuList.mapIndexed { index, sku ->
            val row = inflater.inflate(R.layout.item_promoeditb_seckill_sku, binding.llSkuList, false)
            row.findViewById<TextView>(R.id.tv_spec_name).text = "规格${index + 1}"
            val price = row.findViewById<EditText>(R.id.et_sku_price).apply { setText(sku.skuActivityPrice) }
            val stock = row.findViewById<EditText>(R.id.et_sku_stock).apply { setText(sku.skuActivityStoreCount) }
            binding.llSkuList.addView(row)
            Triple(sku, price, stock)
        }
        binding.tvConfirm.setOnClickListener {
            // One empty or blank field in any row stops the whole save, so no sku is changed
            // partly.
            if (rows.any { it.second.text.isNullOrBlank() || it.third.text.isNullOrBlank() }) {
                ToastUtils.show("请设置秒杀价格和库存")
                return@setOnClickListener
            }
            // Writes into the sku objects themselves; these belong to the entity the shared view
            // model holds, which is how the editor gets the values.
            rows.forEach { (sku, price, stock) ->
                sku.skuActivityPrice = price.text.toString().trim()
                sku.skuActivityStoreCount = stock.text.toString().trim()
            }
            navController?.popBackStack()
        }
    }

    companion object {
        fun start(navController: NavController?, secKill: SecKillEntity) {
            navController?.let { NavigationUtils.navigate(it, SecKillNavDirections.actionToSecKillSetting(secKill)) }
        }
    }
}
