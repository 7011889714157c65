/*
 * Shows the pickup setting: a switch in a list header and the pickup points below it, both filled
 * from one settingResult. loadSetting runs on each resume and on pull to refresh. The switch saves
 * itself at once through updateOpen and turns back if that fails. Rows, their edit button and the
 * add button all lead to editPickup, with null for a new point.
 */
package com.mibevo.tourism.seller.ui.vendor.pickup

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.SwipeRefreshRecyclerBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.pickup.PickupPointAdapter
import app.pickup.PickupSettingViewModel
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import kotlinx.coroutines.launch

/**
 * 自提设置: the pickup switch and the vendor's pickup points; a point opens its editor, the
 * button below adds one.
 */
class PickupSettingFragment : BaseBindingFragment<SwipeRefreshRecyclerBinding, PickupSettingViewModel>() {

    companion object {
        fun navigate(controller: NavController?) {
            NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231069())
        }
    }

    override val layoutId: Int = R.layout.swipe_refresh_recycler

    override val viewModel: PickupSettingViewModel by viewModels()

    private val mAdapter = PickupPointAdapter()

    private var switchPickup: SwitchCompat? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("自提设置")
        // A new header is inflated on each initView; if the adapter already has one, it is
        // replaced, so a recreated view does not add a second header.
        val header = LayoutInflater.from(requireContext())
            .inflate(R.layout.header_pickup_setting, binding.recyclerView, false)
        switchPickup = header.findViewById(R.id.switchPickup)
        if (!mAdapter.hasHeaderLayout()) {
            mAdapter.addHeaderView(header)
        } else {
            mAdapter.setHeaderView(header)
        }
        binding.recyclerView.adapter = mAdapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadSetting() }
        // Only taps on tvEdit reach the child click listener.
        mAdapter.addChildClickViewIds(R.id.tvEdit)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            editPoint(mAdapter.getItem(position).id)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            editPoint(mAdapter.getItem(position).id)
        }
        // A click listener rather than a checked-change listener, so setting isChecked from the
        // loaded setting or from the revert below starts no save.
        switchPickup?.setOnClickListener { view ->
            val open = (view as SwitchCompat).isChecked
            lifecycleScope.launch {
                if (viewModel.updateOpen(open)) {
                    ToastUtils.show("保存成功")
                } else {
                    // The server kept the old state, so the switch goes back to it.
                    view.isChecked = !open
                }
            }
        }
        binding.root.findViewById<android.widget.TextView>(R.id.tvAdd).run {
            text = "新增自提点"
            setOnClickListener { editPoint(null) }
        }
    }

    private fun editPoint(id: String?) {
        NavigationUtils.navigate(navController, SellerDirections.editPickup(id))
    }

    override fun observeViewModel() {
        viewModel.settingResult.observe(viewLifecycleOwner) {
            // The refresh spinner stops on any result, failed or not; a failure leaves the switch
            // and the list as they were.
            bindingOrNull?.swipeRefresh?.isRefreshing = false
            if (it.isSuccess) {
                it.data?.let { setting ->
                    switchPickup?.isChecked = setting.open
                    mAdapter.setList(setting.list)
                }
            }
        }
    }

    /** Reloads on every resume, so what the editor saved shows on return. */
    override fun onResume() {
        super.onResume()
        viewModel.loadSetting()
    }
}
