/*
 * Lists a product's SKU stock counts and saves them. In onCreate, the spuId from the navigation
 * arguments goes to StockEditViewModel. The SKU list result fills the adapter. A successful save
 * posts an update event keyed by the first SKU's vendorSpuId and pops the screen. An
 * activity-scoped MainViewModel event raises the save text above an extra bottom offset.
 */
package com.mibevo.tourism.seller.ui.goods.list

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import core.AppContextHolder
import app.databinding.ToolbarRecyclerTextBinding
import decoration.SpaceItemDecoration
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.goods2.GoodsModifyStoreCountFragmentArgs
import app.goods2.StockCountAdapter
import app.goods2.StockEditViewModel
import app.navigation.ToastUtils
import utils.navigateSafe as navigateV2
import util.postEvent

/**
 * 修改库存
 */
class GoodsModifyStoreCountFragment :
    BaseBindingFragment<ToolbarRecyclerTextBinding, StockEditViewModel>() {

    private val navArgs by navArgs<GoodsModifyStoreCountFragmentArgs>()
    private val adapter = StockCountAdapter()

    override val viewModel: StockEditViewModel by viewModels()

    override val layoutId = R.layout.app_fragment_goods_modify_price_or_store_count
    override val isObservingStatus = true
    override val color = ContextCompat.getColor(AppContextHolder.getApplication(), R.color.colorWhite)

    /**
     * 设置底部间距偏移
     */
    private fun observeActivityData() {
        nActivity?.let { act ->
            ViewModelProvider(act, SavedStateViewModelFactory(AppContextHolder.getApplication(), act))
                .get(MainViewModel::class.java).events.observe(viewLifecycleOwner) {
                    // The margin is rebuilt from the fixed 30dp on each event, so offsets do not
                    // pile up; at density 3.0 and an event value of 48 it is 90 + 48 = 138 px.
                    val params =
                        binding.summaryText.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        30f,
                        AppContextHolder.getApplication().resources.displayMetrics
                    ).toInt() + it
                    binding.summaryText.layoutParams = params
                }
        }
    }

    override fun loadData() {
        // Posting to the root view defers setting up the activity observer until after loadData
        // has returned.
        binding.root.post {
            observeActivityData()
        }
    }

    override fun observeViewModel() {
        // Observed with the view's lifecycle rather than the fragment's, so the binding is there
        // when this fires; nullableBindingOf is still used.
        viewModel.getSkuList().observe(viewLifecycleOwner) { res ->
            if (res.isSuccess()) {
                bindingOrNull()?.summaryText?.visibility = View.VISIBLE
                res.data?.toMutableList()?.let {
                    val skus = it
                    // The first SKU's vendorSpuId becomes the keyword that is later sent with the
                    // update event; an empty list stores an empty string.
                    viewModel.setKeyword(skus.firstOrNull()?.vendorSpuId ?: "")
                    adapter.setList(skus)
                }
            }
        }
        viewModel.getSaveResult().observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                ToastUtils.show("修改库存成功")
                // The event is posted before the back stack is popped, and its payload is the
                // keyword taken from the loaded SKU list.
                postEvent("BUS_UPDATE_SELF_GOODS_ITEM", viewModel.getKeyword())
                navController()?.popBackStack()
            }
        }
    }

    private fun setupRecyclerView() {
        // The spacing arguments are 0, 5dp, 0, 5dp, converted to pixels with the application's
        // display metrics.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    AppContextHolder.getApplication().resources.displayMetrics
                ).toInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    AppContextHolder.getApplication().resources.displayMetrics
                ).toInt()
            )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            setTitle(getString(R.string.app_modify_store_count))
        }
        setupRecyclerView()
        val tvSave = binding.summaryText
        // 防止重复点击：500ms 内只响应一次
        tvSave.setOnClickListener(object : View.OnClickListener {
            // The value starts at zero, so the first click always goes through. The check is
            // strict: after a click at t, a click at t+500 ms is ignored and one at t+501 ms
            // submits.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // Submits the adapter's list as it stands, which is the list that setList
                    // filled from the SKU result.
                    viewModel.submitStock(adapter.data)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the view and its observers exist, so the view model holds
        // the product id by the time observeViewModel subscribes.
        viewModel.setSpuId(navArgs.spuId)
    }

    companion object Navigator2 {
        fun navigateToStoreCount(navController: NavController?, spuId: String) {
            // Nothing happens when navController is null. Otherwise the action carries spuId in
            // its arguments Bundle, which navArgs reads back in onCreate.
            navController?.navigateV2(GoodsListDirections.actionToModifyStoreCount(spuId))
        }
    }
}
