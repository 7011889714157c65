/*
 * Shows one worker's details, read-only. The id argument is handed to WorkerDetailViewModel in
 * initView, and loadDetail fetches the record, which the bound layout displays.
 */
package com.mibevo.tourism.seller.ui.vendor.workers

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.BaseBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import app.worker.WorkerDetailViewModel
import com.mibevo.tourism.seller.R

/**
 * 人员详情: a worker's account, name, role, contact and remarks (argument id).
 */
class WorkersDetailFragment : BaseBindingFragment<BaseBinding, WorkerDetailViewModel>() {

    companion object {
        fun navigate(controller: NavController?, id: String) {
            NavigationUtils.navigate(controller, SellerDirections.workersDetail(id))
        }
    }

    override val layoutId: Int = R.layout.fragment_workers_detail

    override val viewModel: WorkerDetailViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("人员详情")
        // A missing argument becomes an empty id; it must be set before loadData fetches.
        viewModel.setWorkerId(arguments?.getString("id").orEmpty())
        binding.viewModel = viewModel
    }

    override fun loadData() {
        // Runs after initView, so the id is already set.
        viewModel.loadDetail()
    }
}
