/*
 * Screen for editing the prices of one goods item. The item's vendorSpuId comes from navigation
 * arguments and is handed to the view model in onCreate. The view model's goods list fills a
 * PriceEditAdapter, and each click on the save text sends the adapter's rows to modifyPrice. A
 * successful save shows a toast, posts an update event carrying the same id, and pops back. A
 * value from the activity-scoped MainViewModel events raises the save text's bottom margin.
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
import app.goods2.GoodsModifyPriceFragmentArgs
import app.goods2.GoodsPriceViewModel
import app.goods2.PriceEditAdapter
import com.mibevo.tourism.seller.ui.main.MainViewModel
import utils.navigateSafe
import util.postEvent
import util.showToast

/**
 * 修改商品价格
 */
class GoodsModifyPriceFragment : BaseBindingFragment<ToolbarRecyclerTextBinding, GoodsPriceViewModel>() {

    companion object {
        /**
         * Does nothing when the controller is null; otherwise the id travels as the argument that
         * navArgs reads back in onCreate.
         */
        fun navigateToModifyPrice(controller: NavController?, vendorSpuId: String) {
            if (controller != null) {
                val direction =
                    GoodsListDirections.actionToModifyPrice(vendorSpuId)
                controller.navigateSafe(direction)
            }
        }
    }

    private val navArgs by navArgs<GoodsModifyPriceFragmentArgs>()

    override val layoutId: Int = R.layout.app_fragment_goods_modify_price_or_store_count

    override val colorRes: Int = ContextCompat.getColor(AppContextHolder.getApplication(), R.color.colorFBF7F2)

    override val viewModel: GoodsPriceViewModel by viewModels()

    private val adapter = PriceEditAdapter()

    override val needBottomInset: Boolean = true

    override fun observeLiveData() {
        // The lookup is deferred with post and uses the activity as ViewModelStoreOwner, so this
        // fragment observes the same MainViewModel instance as the activity.
        binding.root.post {
            baseActivity?.let {
                ViewModelProvider(it, SavedStateViewModelFactory(AppContextHolder.getApplication(), it)).get(
                    MainViewModel::class.java
                )
            }?.events?.observe(viewLifecycleOwner) {
                val params = binding.summaryText.layoutParams as ViewGroup.MarginLayoutParams
                // For example, 30 dp at density 2.0 converts to 60 px, and an event value of 40
                // makes the bottom margin 100 px.
                val dp30 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    AppContextHolder.getApplication().resources.displayMetrics).toInt()
                params.bottomMargin = dp30 + it
                // Assigning layoutParams back requests a layout, so the new margin takes effect.
                binding.summaryText.layoutParams = params
            }
        }
    }

    override fun observeViewModel() {
        viewModel.getGoodsList().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // The save text becomes visible only after a successful load; failed results leave
                // the list and button unchanged.
                bindingOrNull?.summaryText?.visibility = View.VISIBLE
                adapter.setNewData(it.data?.toMutableList())
            }
        }
        viewModel.getSaveResult().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                showToast("修改价格成功")
                postEvent("BUS_UPDATE_SELF_GOODS_ITEM", viewModel.vendorSpuId)
                navController?.popBackStack()
            }
        }
    }

    private fun setupRecyclerView() {
        val paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            5f,
            AppContextHolder.getApplication().resources.displayMetrics).toInt()
        val paddingBottom =TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            5f,
            AppContextHolder.getApplication().resources.displayMetrics).toInt()
        // Adds 5 dp above and below each row, converted to pixels with the same display metrics.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                paddingTop,
                0,
                paddingBottom
            ))
        binding.recyclerView.adapter = adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(getString(R.string.app_modify_price))
        setupRecyclerView()
        val tvSave = binding.summaryText
        tvSave.setOnClickListener(object : View.OnClickListener {
            // ignores clicks that follow the last accepted one within 500 ms
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // Sends the adapter's current rows as the user edited them; the outcome
                    // arrives through getSaveResult.
                    viewModel.modifyPrice(adapter.data)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which the Android lifecycle calls before the view exists, so the id is
        // set before initView and the observers run.
        viewModel.vendorSpuId = navArgs.vendorSpuId
    }
}
