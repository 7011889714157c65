/*
 * Turns an after-sale action code into either a confirmation dialog or navigation to an order,
 * delivery or refund screen, with handleAfterSaleAction as the entry point. The refund dialog's
 * confirm handler launches a coroutine that calls the pass-refund API. Only on success does it
 * dismiss the dialog, post update events for the refund and the order, and open the after-sale
 * detail page. Both dialogs are shown on the passed fragment's childFragmentManager, so that
 * fragment must be attached when they are called.
 */
package com.mibevo.tourism.seller.ui.aftersale

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import com.mibevo.tourism.seller.ui.order.delivery.DeliveryGoodsFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import app.livedata.launch
import app.navigation.NavigationUtils
import app.navigation.ToastUtils

class AfterSaleActionViewModel(savedStateHandle: SavedStateHandle) : PageViewModel(savedStateHandle) {

    /**
     * 同意退款dialog
     */
    fun showConfirmRefundDialog(
        navController: NavController?,
        fragment: Fragment,
        entity: AfterSaleEntity
    ) {
        DialogUtils.showConfirmDialog(
            cancelText = App.instance.getString(R.string.app_cancel),
            confirmText = App.instance.getString(R.string.app_confirm),
            content = "退款金额：${entity.refundAmountStr}",
            onConfirm = { _, dialog ->
                launch {
                    // On failure nothing happens here, so the dialog stays open and no events are
                    // posted.
                    if (checkRefundStatus(entity.refundSn)) {
                        ToastUtils.showToast("同意退款成功")
                        dialog.dismiss()

                        //更新关联列表中的数据
                        NavigationUtils.postEvent("BUS_UPDATE_AFTER_SALE_ITEM", entity.refundSn)
                        // Both keys are posted so that lists showing either the after-sale item or
                        // its order can refresh that one entry.
                        NavigationUtils.postEvent("BUS_UPDATE_ORDER_ITEM", entity.orderSn)

                        //如果当前是从退款详情页面同意退款，则不需要刷新当前页面。否则，跳转到退款详情刷新退款详情
                        if (navController?.currentDestination?.id != R.id.AfterSaleDetailFragment) {
                            // A null navController also passes the check above, so navigate is
                            // reached with null in that case.
                            AfterSaleDetailFragment.navigate(navController, entity.refundSn)
                        }
                    }
                }
            }
        ).show(fragment.childFragmentManager)
    }

    /**
     * 买家已申请退款时继续发货的确认dialog
     */
    fun showDeliverGoodsDialog(navController: NavController?, fragment: Fragment, orderSN: String) {
        DialogUtils.showConfirmDialog(
            cancelText = App.instance.getString(R.string.app_cancel),
            confirmText = App.instance.getString(R.string.app_confirm),
            content = "买家已经申请了退款，是否继续发货。发货后退款申请将自动关闭，确保已与买家协商一致",
            onConfirm = { _, dialog ->
                dialog.dismiss()

                //进入发货页面
                DeliveryGoodsFragment.navigateToDelivery(navController, orderSN, true)
            }
        ).show(fragment.childFragmentManager)
    }

    /**
     * 根据操作类型处理售后按钮点击
     */
    fun handleAfterSaleAction(
        navController: NavController?,
        fm: Fragment,
        e: AfterSaleEntity,
        actions: String?
    ) {
        // Codes not listed below match no branch and are ignored, just like null.
        if (actions == null) return
        when (actions) {
            "1" -> OrderDetailFragment.navigate(navController, e.orderSn)
            "2" -> showDeliverGoodsDialog(navController, fm, e.orderSn)
            "3" -> RefundRefusedFragment.navigateToRefundRefused(navController, e, actions)//拒绝退款
            "5" -> RefundRefusedFragment.navigateToRefundRefused(navController, e, actions)//拒绝退款
            "6" -> AgreeRefundFragment.navigateToAgreeRefund(navController, e)//同意退款
            "8" -> ReceiveGoodsFragment.navigateToReceiveGoods(navController, e, actions)
            "4" -> showConfirmRefundDialog(navController, fm, e)//同意退款
            "7" -> /*跳转到收货并且退款或者同意退款*/
                e.actions.onEach {
                    // For "7", each entry in the entity's own actions whose id is "7" is
                    // dispatched by its type. Type "1" shows the refund dialog, "2" opens
                    // receive-goods, and "3" opens agree-refund, while other types do nothing.
                    // Several matching entries would each trigger their branch.
                    if (it.id == actions) {
                        if (it.type == "1") {
                            showConfirmRefundDialog(navController, fm, e)//退款
                        } else {
                            if (it.type == "2") {
                                // Passes "9" rather than "7", the same code the "9" branch sends
                                // to this screen.
                                ReceiveGoodsFragment.navigateToReceiveGoods(navController, e, "9")
                            } else if (it.type == "3") {
                                AgreeRefundFragment.navigateToAgreeRefund(navController, e)
                            }
                        }

                    }
                }
            "9" -> ReceiveGoodsFragment.navigateToReceiveGoods(navController, e, actions)
        }
    }

    //确认售后退款，返回是否成功
    private suspend fun checkRefundStatus(refundSN: String): Boolean {
        val params = mapOf(
            "refundSn" to refundSN,
        )
        // The request body holds only refundSn, and the result is just the wrapped response's
        // isSuccess flag.
        return fetchData(ApiClient.globalApiService.passRefundMoney(params)).isSuccess()
    }

    companion object
}
