/*
 * Manual verification screen: the user enters a code, the verify button asks the view model to
 * submit it, and the observed result opens a detail screen chosen by the result's type. The record
 * link opens the verification history, and any event on the "extra_tag_clear" bus key empties the
 * code input.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.verify.verify_coupon.VerifyCouponFragment
import app.databinding.FragmentVerifyManualBinding
import app.nav.SellerDirections
import verify.VerifyCodeViewModel

/**
 * Description: 手动核销
 */
class VerifyManualFragment:BaseBindingFragment<FragmentVerifyManualBinding, VerifyCodeViewModel>() {

    companion object {
        /**
         * With a null controller the safe call skips navigation and nothing happens.
         */
        fun navigate(navController: NavController?){
            navController?.navigate(SellerDirections.actionOnly2131231131())
        }
    }

    override val viewModel by viewModels<VerifyCodeViewModel>()

    override val layoutId: Int = R.layout.app_fragment_verify_manual

    override fun observeData() {
        // Tied to the view's lifecycle, so results are only handled while the view exists.
        viewModel.verifyResult.observe(viewLifecycleOwner){
            // Only a successful result with non-null data navigates, once: the result stays in the
            // LiveData and comes back when the page returns. A type outside "1" to "5" leaves the
            // screen where it is.
            if (it.isSuccess && it.consume()){
                /**
                 * 核销订单：type = "1"
                 * 权益：type = "2"
                 * 消费门票：type = "3"
                 * 消费活动：type = "4"
                 * 消费券：type ="5"
                 */
                it.data?.let { data ->
                    when(data.type){
                        "1" -> VerifyOrderDetailFragment.navigate(navController(),data.id,data.furtherType,false)
                        "2" -> VerifyRightsFragment.navigate(navController(),data.id,data.furtherType)
                        "3" -> VerifyTicketFragment.navigate(navController(),data.id,data.furtherType)
                        "4" -> VerifyActivitysFragment.navigate(navController(),data.id,data.furtherType)
                        "5" -> VerifyCouponFragment.navigate(navController(),data.id,data.furtherType)
                    }

                }
            }

        }
        // Any posted value, true or false, clears the input; the Boolean payload itself is never
        // read.
        LiveEventBus.get("extra_tag_clear",Boolean::class.javaObjectType).observe(this, Observer {
            viewModel.codeInput.value =""
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // Exposes the view model to the layout's data binding.
            vm = viewModel
            // 500ms 内的重复点击被忽略
            tvVerifyRecord.setOnClickListener(object : View.OnClickListener {
                // Starts at 0, so the first click always passes; each listener keeps its own
                // timestamp.
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: a click at time t passes, a second at t+300 is ignored, and one at
                    // t+501 passes and becomes the new reference.
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        VerifyRecordFragment.navigate(navController())
                    }
                }
            })
            // Same guard for submit, kept separately from the record link's.
            tvVerify.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        // The outcome comes back through verifyResult, which observeData routes.
                        viewModel.submitCode()
                    }
                }
            })
        }
    }

    }
