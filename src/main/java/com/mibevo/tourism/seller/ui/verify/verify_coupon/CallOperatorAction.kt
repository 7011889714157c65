/*
 * Dials the operator's mobile number from the fragment's current verify result; nothing happens
 * when the result, operator, number or context is null.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import app.navigation.NavigationUtils

/**
 * 拨打操作员号码
 */
class CallOperatorAction(private val fragment: VerifyCouponDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.verifyResult.value?.operator?.mobile?.also { mobile ->
            fragment.context?.let { NavigationUtils.callPhone(it, mobile) }
        }
    }
}
