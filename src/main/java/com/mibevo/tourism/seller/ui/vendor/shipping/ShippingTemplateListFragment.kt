/*
 * Shows the seller's shipping templates in one list whose header holds a rule-description link and
 * a wrapping list of selectable shipping rules, and routes row clicks to editing, usage,
 * default-setting and deletion. loadData shows a loading state and asks the view model for both
 * templates and rules, and the two LiveData observers then fill the template adapter and the
 * header's rule adapter. Setting a default, saving elsewhere, or deleting the default template
 * triggers a full template reload. Deleting any other template removes just that row.
 */
package com.mibevo.tourism.seller.ui.vendor.shipping

import adapter.showEmpty
import adapter.showError
import adapter.showLoading
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.solbebex.baselib.ui.action
import app.databinding.ToolbarListSelectBinding
import app.nav.SellerDirections
import kotlinx.coroutines.launch
import livedata.observeNonNull
import navigation.navigateTo
import app.shipping.ShippingRuleAdapter
import app.shipping.ShippingTemplateDetailAdapter
import app.shipping.ShippingTemplateViewModel
import decoration.SpaceItemDecoration

class ShippingTemplateListFragment : BaseBindingFragment<ToolbarListSelectBinding, ShippingTemplateViewModel>() {
    override val viewModel: ShippingTemplateViewModel by viewModels()
    override val layoutId: Int = R.layout.toolbar_list_select

    /**
     * Built on first use, which is setupRecycler at the latest. It inflates the header against
     * binding.recyclerList without attaching it, so the binding must already exist. Building it
     * also creates ruleAdapter for the header's inner list.
     */
    private val templateAdapter: ShippingTemplateDetailAdapter by lazy {
        // 模板列表
        ShippingTemplateDetailAdapter().apply {
            // 头部
            val header = layoutInflater.inflate(
                R.layout.layout_shipping_template_detail_header, binding.recyclerList, false
            ).apply {
                findViewById<View>(R.id.tv_rule_desc).setOnClickListener(object : View.OnClickListener {
                    // Each listener keeps its own timestamp, and it only changes when a click is
                    // accepted.
                    private var lastClickTime = 0L

                    override fun onClick(view: View?) {
                        // 忽略 500 毫秒内的重复点击
                        val now = System.currentTimeMillis()
                        // Starting from 0, the first click always passes. For example, clicks at
                        // 1000 ms and 1600 ms open the page (600 > 500), but a click at 1300 ms is
                        // dropped (300 is not > 500).
                        if (now - lastClickTime > 500L) {
                            lastClickTime = now
                            WebFragment.navigate(navController, "", viewModel.ruleDescUrl)
                        }
                    }
                })

                // 运费规则列表
                findViewById<RecyclerView>(R.id.recycler_list).run {
                    // Flexbox lays the rule items out in rows that wrap instead of one scrolling
                    // line.
                    layoutManager = FlexboxLayoutManager(context)
                    adapter = ruleAdapter
                }
            }
            addHeaderView(header)
        }
    }

    private val ruleAdapter: ShippingRuleAdapter by lazy {
        // 运费规则
        ShippingRuleAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                action {
                    // Only the tapped rule row is redrawn, and only when selectRule reports a
                    // change.
                    if (viewModel.selectRule(it.getItem(position).ruleType)) {
                        it.notifyItemAt(position)
                    }
                }
            }
        }
    }

    override fun observeLiveData() {
        // Any save result under this key reloads the templates; the Boolean payload is ignored.
        observeResult("TAG_SAVE_SUCCESS") { _: Boolean ->
            viewModel.loadTemplateList()
        }

        viewModel.templateListLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A null payload is treated like an empty list and shows the empty state rather
                // than an empty list.
                val data = it.data ?: emptyList()
                if (data.isEmpty()) {
                    templateAdapter.showEmpty(imageRes = R.drawable.ic_empty, text = "暂无数据")
                } else {
                    // The adapter gets its own mutable copy, which removeAt later edits in place.
                    templateAdapter.setList(data.toMutableList())
                }
            } else {
                // Retrying reruns loadData, which reloads both the templates and the rules.
                templateAdapter.showError(
                    ContextCompat.getColor(AppContextHolder.context, R.color.white)
                ) { loadData() }
            }
        }
        // A failed rule load is ignored, so the header keeps whatever rules it already showed.
        viewModel.shippingRuleLiveData.observeNonNull(viewLifecycleOwner) {
            if (it.isSuccess) {
                ruleAdapter.setList(it.data?.ruleList?.toMutableList())
            }
        }
    }

    override fun loadData() {
        // Results arrive asynchronously through the observers registered in observeLiveData.
        templateAdapter.showLoading()
        viewModel.loadTemplateList()
        viewModel.loadShippingRules()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        setupRecycler()
        binding.selectLabel.setOnClickListener(object : View.OnClickListener {
            // Same 500 ms debounce as the header link, tracked separately for this button.
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                // 忽略 500 毫秒内的重复点击
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    AddShippingTemplateFragment.navigate(navController)
                }
            }
        })
    }

    fun setupRecycler() {
        binding.recyclerList.run {
            // Each spacing is converted from dp to whole pixels by multiplying by display density
            // and truncating. At density 2.0 the values 16, 12, 16, 0 become 32, 24, 32, 0.
            addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(),
                    0
                )
            )
            adapter = templateAdapter
        }
        templateAdapter.setOnItemClickListener(::onTemplateItemClick)
        templateAdapter.setOnItemChildClickListener(::onTemplateChildClick)
    }

    private fun onTemplateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions outside the data list are ignored so getItem never goes out of range. The last
        // argument marks non-system templates as editable.
        if (position >= templateAdapter.data.size) return
        val data = templateAdapter.getItem(position)
        AddShippingTemplateFragment.navigate(navController, data.id, !data.systemItem)
    }

    private fun onTemplateChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unlike the row click, there is no range check here before getItem.
        val data = templateAdapter.getItem(position)
        when (view.id) {
            R.id.tvPriceModify -> {
                // setDefaultTemplate suspends, so it runs in the fragment's lifecycleScope. On
                // success the whole list is reloaded because the change affects other rows as
                // well.
                lifecycleScope.launch {
                    if (viewModel.setDefaultTemplate(data.id)) {
                        // 设置成功需要刷新
                        viewModel.loadTemplateList()
                    }
                }
            }

            R.id.btnShippingTemplateUsage -> {
                // 使用中
                ShippingTemplateUsageListFragment.navigateTo(navController, data.id)
            }

            R.id.tvQuantityModify -> {
                // 删除(提示用户是否删除)
                if (!data.systemItem) {
                    DialogUtils.buildConfirmDialog(
                        content = "确定删除该运费模板吗？",
                        onConfirm = { _, dialog ->
                            dialog.dismiss()
                            lifecycleScope.launch {
                                if (viewModel.deleteTemplate(data.id)) {
                                    // Deleting the default template reloads the list from the view
                                    // model. Deleting any other template removes only the row at
                                    // the position captured when it was tapped.
                                    if (data.defaultFlag) {
                                        viewModel.loadTemplateList()
                                    } else {
                                        templateAdapter.removeAt(position)
                                    }
                                }
                            }
                        }
                    ).show(childFragmentManager)
                }
            }
        }
    }

    companion object {
        /**
         * 运费模板列表
         */
        fun navigate(navController: NavController?) {
            // With a null controller, nothing happens.
            navController?.navigateTo(
                SellerDirections.actionOnly2131231109()
            )
        }
    }
}
