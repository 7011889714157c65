/*
 * Shows one seckill's figures. The activityId argument goes into the view model in onCreate, and
 * loadData asks the view model to fetch the data. Each value of secKillData fills the goods image,
 * name and price, the sales, buyer, order and amount figures, and the adapter's list of per-spec
 * stock.
 */
package com.mibevo.tourism.seller.ui.promotion.seckill

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.image.loadImageDefaults
import app.seckill.SecKillDetailViewModel
import app.seckill.SecKillStoreCountAdapter
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.navigateAction
import databinding.AppFragmentSecKillDataBinding

/**
 * The data of one seckill (activityId argument): its goods and price, the sales, paying buyers,
 * paid orders and amount, and the seckill stock left of each spec.
 */
class SecKillDataFragment : BaseBindingFragment<AppFragmentSecKillDataBinding, SecKillDetailViewModel>() {

    override val layoutId = R.layout.app_fragment_sec_kill_data

    override val viewModel by viewModels<SecKillDetailViewModel>()

    private val adapter = SecKillStoreCountAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes "", so activityId is never null.
        viewModel.activityId = arguments?.getString(ARG_ACTIVITY_ID).orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "秒杀数据"
        binding.listView.adapter = adapter
    }

    override fun observeViewModel() {
        viewModel.secKillData.observe(viewLifecycleOwner) {
            binding.ivGoodsImg.loadImageDefaults(it.spuImgUrl)
            binding.tvGoodsName.text = it.spuName
            binding.tvActivityPrice.text = "秒杀价：${it.activityPrice}"
            binding.tvSaleNum.text = "已售：${it.saleNum}"
            binding.tvPayNum.text = "付款人数：${it.payNum}"
            binding.tvPayOrderNum.text = "付款订单：${it.payOrderNum}"
            binding.tvPayAmount.text = "付款金额：${it.payAmount}"
            // setList replaces the whole list, so each new value of secKillData shows only its own
            // specs.
            adapter.setList(it.skuList)
        }
    }

    override fun loadData() {
        viewModel.loadSecKillData()
    }

    companion object {
        private const val ARG_ACTIVITY_ID = "activityId"

        fun navigate(controller: NavController?, id: String) {
            // Called without a safe call on the nullable controller, so navigateAction takes a
            // nullable receiver; the id goes in under "activityId", the key read in onCreate.
            controller.navigateAction(R.id.action_to_SecKillDataFragment, ARG_ACTIVITY_ID to id)
        }
    }
}
