/*
 * Turns an order operation code into the matching dialog, screen navigation or server request, and
 * holds the suspend request helpers that those dialogs call back into. dispatchOperate is the
 * entry point. Some codes navigate at once, and others first load data in launchInScope (cancel
 * reasons, price data, refundable goods) and then open a dialog built from it. The dialogs shown
 * here receive this view model and call cancelOrder, confirmPickup or modifyMemo. Each of these
 * wraps one request in the shared loading dialog and returns only whether it succeeded. Results
 * leave through messageData (read as message2), dialogState, and dismissal of the calling dialog.
 */
package app.order

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.seller.api.ApiService
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.repository.entity.OrderModifyPriceEntity
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import com.mibevo.tourism.seller.ui.order.delivery.CombineDeliveryFragment
import com.mibevo.tourism.seller.ui.order.delivery.DeliveryGoodsFragment
import com.mibevo.tourism.seller.ui.order.delivery.ModifyLogisticsFragment
import com.mibevo.tourism.seller.ui.order.delivery.ModifyShippingAddressFragment
import com.mibevo.tourism.seller.ui.order.refund.BusinessRefundFragment
import com.mibevo.tourism.seller.ui.verify.VerifyQrScanFragment
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.onClick
import com.mibevo.tourism.seller.utils.showConfirmDialog
import core.AppContextHolder
import app.viewmodel.StringLiveData
import livedata.request
import databinding.DialogPickUpBinding
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import app.ui.text.GradientTagSpan
import util.showShort
import app.ui.base.PageViewModel

class OrderOperateViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * Chooses the path for operation "12". When true, it confirms with the order's own pickupCode.
     * When false, it opens the dialog where a code is typed or skipped.
     */
    var pickupEnabled = false

    /**
     * Receives the id of a successfully cancelled order from ConfirmReasonClickListener and is
     * exposed read-only as message2.
     */
    internal val messageData = MutableLiveData<String>()

    /**
     * Carries text into the code field of the self-pickup dialog while that dialog's view is
     * alive.
     */
    val dialogState = StringLiveData()

    val message2: LiveData<String>
        get() = messageData

    internal val modifyPriceData = MutableLiveData<OrderModifyPriceEntity>()

    /**
     * Read-only view of modifyPriceData.
     */
    val modifyPrice: LiveData<OrderModifyPriceEntity>
        get() = modifyPriceData

    private fun showReasonPickerDialog(fm: Fragment, list: List<SingleSelectEntity>) {
        DialogBuilder(
            2131427379,
            ReasonPickerDialog(list, this),
            dimAmount = 0.5F,
            gravity = Gravity.BOTTOM
        ).show(fm.childFragmentManager)
    }

    /**
     * Opens MemoDialog for the order.
     */
    fun showDeliverDialog(fm: Fragment, entity: OrderItemEntity.OperateEntity) {
        DialogBuilder(
            2131427404,
            MemoDialog(entity, this),
            dimAmount = 0.5F,
            gravity = Gravity.BOTTOM
        ).show(fm.childFragmentManager)
    }

    /**
     * After confirm, the dialog is dismissed first and confirmPickup then runs with the entity's
     * own pickupCode. Its result is not checked here.
     */
    fun showPickupCodeDialog(fm: Fragment, entity: OrderItemEntity.OperateEntity) {
        showConfirmDialog(
            cancelText = App.instance.getString(R.string.app_cancel),
            confirmText = App.instance.getString(R.string.app_confirm),
            title = "确认提货",
            content = "提货码：${entity.pickupCode}\n确认后即可完成该订单",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                launchInScope { confirmPickup(entity.orderSn, entity.pickupCode) }
            }).show(fm.childFragmentManager)
    }

    private fun showSelfPickupDialog(
        controller: NavController?,
        fm: Fragment,
        orderSn: String
    ) {
        // Resets the value before the new observer attaches. LiveData hands its latest value to a
        // newly active observer, so this keeps an earlier code from being prefilled.
        dialogState.postValue("")

        // Converts 270 dp to pixels for the dialog width. For example, at density 3.0 it is 810
        // px.
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            270F,
            AppContextHolder.context.resources.displayMetrics
        ).toInt()

        DialogBuilder(2131427405,
            object : BaseBindingDialog<DialogPickUpBinding>() {

                override fun bindDialog(
                    dialogView: View,
                    dialogBinding: DialogPickUpBinding,
                    dialog: DialogFragment
                ) {
                    // The observer is tied to the dialog view's lifecycle. Any value posted to
                    // dialogState while that view is active replaces the typed code.
                    dialogState.observe(dialog.viewLifecycleOwner) {
                        dialogBinding.etPickUpCode.setText(it)
                    }

                    // The two options act as a radio pair: tapping one selects it and deselects
                    // the other.
                    dialogBinding.tvNeedPickUpCode.onClick {
                        dialogBinding.tvNeedPickUpCode.isSelected = true
                        dialogBinding.tvUnNeedPickUpCode.isSelected = false
                    }

                    dialogBinding.tvUnNeedPickUpCode.onClick {
                        dialogBinding.tvNeedPickUpCode.isSelected = false
                        dialogBinding.tvUnNeedPickUpCode.isSelected = true
                    }

                    dialogBinding.ivScan.onClick {
                        VerifyQrScanFragment.requestCameraPermission(controller, fragment = fm)
                    }

                    dialogBinding.tvCancel.onClick {
                        dialog.dismiss()
                    }

                    dialogBinding.tvConfirm.onClick {
                        // An empty code is sent whenever the code-required option is not selected,
                        // whatever has been typed.
                        val pickUpCode = if (dialogBinding.tvNeedPickUpCode.isSelected) {
                            dialogBinding.etPickUpCode.text.toString().trim()
                        } else {
                            ""
                        }
                        // Dismisses only on success, so a failed request leaves the dialog open
                        // for another try.
                        launchInScope {
                            if (confirmPickup(orderSn, pickUpCode)) {
                                dialog.dismiss()
                            }
                        }
                    }

                }

            },
            width = width,
            dimAmount = 0.5F,
            gravity = Gravity.BOTTOM
        ).show(fm.childFragmentManager)
    }


    fun showCombineDelivery(
        controller: NavController?,
        fm: Fragment,
        entity: OrderItemEntity.OperateEntity
    ) {
        DialogBuilder(2131427385,
            OperateDialogBinder(entity, controller, fm),
            dimAmount = 0.5F,
            gravity = Gravity.BOTTOM
        ).show(fm.childFragmentManager)
    }

    /**
     * Used when queryPickupPermission fails. Its confirm action is RefundAddressConfirm for the
     * given controller.
     */
    private fun showNoAddressDialog(controller: NavController?, fm: Fragment) {
        showConfirmDialog(
            cancelText = App.instance.getString(R.string.app_cancel),
            confirmText = App.instance.getString(R.string.app_confirm),
            title = "提示",
            content = "您还没有添加退货地址，请先添加",
            onConfirm = RefundAddressConfirm(controller)
        ).show(fm.childFragmentManager)
    }


    private fun showModifyPriceDialog(fm: Fragment, entity: OrderModifyPriceEntity) {
        DialogBuilder(
            2131427398,
            ModifyPriceDialogBinder(entity, this),
            dimAmount = 0.5F,
            gravity = Gravity.BOTTOM
        ).show(fm.childFragmentManager)
    }


    /**
     * After confirm, calls fetchOrder, which sends the noticePickUp request for this order. The
     * result is not used here.
     */
    fun showSelfPickupNotice(fm: Fragment, entity: OrderItemEntity.OperateEntity) {
        showConfirmDialog(
            cancelText = App.instance.getString(R.string.app_cancel),
            confirmText = App.instance.getString(R.string.app_confirm),
            title = "通知自提",
            content = "短信通知买家持自提码到自提点取货\n一天仅支持发送一次",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                launchInScope { fetchOrder(entity.orderSn) }
            }).show(fm.childFragmentManager)
    }

    /**
     * Requires at least one refundable good. An empty list or a list with none refundable shows a
     * toast. The branch then depends on the total number of goods, not on how many are refundable.
     * With two goods of which one is refundable, the list is loaded for picking. With exactly one
     * good, it navigates straight to the refund screen for goodsList[0].
     */
    fun startRefund(controller: NavController?, fragment: Fragment, entity: OrderItemEntity.OperateEntity) {
        entity.goodsList.firstOrNull { it.canRefund }?.let {
            if (entity.goodsList.size > 1) {
                loadRefundGoods(controller, fragment, entity.orderSn)
            } else {
                BusinessRefundFragment.navigate(controller, entity.goodsList[0].id, entity.orderSn)
            }
        } ?: showShort("无可退产品~")
    }

    private fun showRefundGoodsDialog(
        controller: NavController?,
        fm: Fragment,
        list: List<RawOrderEntity.GoodsListEntity>,
        orderSn: String
    ) {
        DialogBuilder(
            2131427377,
            RefundGoodsDialog(controller, orderSn, list),
            dimAmount = 0.5F,
            gravity = Gravity.BOTTOM
        ).show(fm.childFragmentManager)
    }

    /**
     * Hides the loading dialog whether or not the request succeeded. The goods dialog opens only
     * on success with non-null data.
     */
    private fun loadRefundGoods(controller: NavController?, fragment: Fragment, orderSn: String) {
        launchInScope {
            showLoadingDialog("正在请求")
            val result = request(ApiService.get().getAfterSaleGoodList(mapOf("orderSn" to orderSn)))
            if (result.isSuccess()) {
                result.data?.let {
                    showRefundGoodsDialog(controller, fragment, it, orderSn)
                }
            }
            hideLoadingDialog()
        }
    }

    /**
     * Fetches cancel reasons through getCancelReasons and wraps each one, with the orderSn, into a
     * SingleSelectEntity. A success with null data still opens the picker, with an empty list.
     */
    private fun loadDeliveryOptions(fragment: Fragment, orderSn: String) {
        launchInScope {
            val result = request(ApiService.get().getCancelReasons())
            if (result.isSuccess()) {
                val list = arrayListOf<SingleSelectEntity>().apply {
                    result.data?.forEach {
                        SingleSelectEntity(orderSn, it)
                            .let(::add)
                    }
                }
                showReasonPickerDialog(fragment, list)
            }
        }
    }

    /**
     * Copies orderSn into the returned price entity before opening the price dialog, so the
     * dialog's entity carries this order's number.
     */
    private fun loadModifyPrice(fragment: Fragment, orderSn: String) {
        launchInScope {
            val result = request(ApiService.get().initChangePrice(mapOf("orderSn" to orderSn)))
            if (result.isSuccess()) {
                result.data?.orderSn = orderSn
                result.data?.let {
                    it.orderSn = orderSn
                    showModifyPriceDialog(fragment, it)
                }
            }
        }
    }

    /**
     * Sends id as orderSn and message as reason. The loading dialog spans the request, and only
     * success or failure is returned to the caller.
     */
    internal suspend fun cancelOrder(id: String, message: String): Boolean {
        showLoadingDialog("正在取消")
        val result = request(
            ApiService.get().cancelOrder(mapOf("orderSn" to id, "reason" to message))
        )
        hideLoadingDialog()
        return result.isSuccess()
    }

    /**
     * Follows the same pattern as cancelOrder but posts message as pickupCode. An empty code is
     * passed through as is.
     */
    internal suspend fun confirmPickup(id: String, message: String): Boolean {
        showLoadingDialog("正在请求")
        val result = request(
            ApiService.get().receiveOrderByPickCode(mapOf("orderSn" to id, "pickupCode" to message))
        )
        hideLoadingDialog()
        return result.isSuccess()
    }

    /**
     * Success of checkSendOrder gates operations "6" and "7". No loading dialog is shown for this
     * check.
     */
    private suspend fun queryPickupPermission(): Boolean =
        request(ApiService.get().checkSendOrder()).isSuccess()

    /**
     * Maps shippingAmount to shippingFee and messageText to memo in the request body, and returns
     * only whether the request succeeded.
     */
    suspend fun modifyAmount(
        id: String,
        goodsAmount: String,
        shippingAmount: String,
        messageText: String
    ): Boolean {
        showLoadingDialog("正在修改")
        val result = request(
            ApiService.get().changeOrderPrice(
                mapOf(
                    "orderSn" to id,
                    "goodsAmount" to goodsAmount,
                    "shippingFee" to shippingAmount,
                    "memo" to messageText
                )
            )
        )
        hideLoadingDialog()
        return result.isSuccess()
    }

    /**
     * Sends the noticePickUp request for order id and returns whether it succeeded.
     */
    internal suspend fun fetchOrder(id: String): Boolean {
        showLoadingDialog("正在请求")
        val result = request(ApiService.get().noticePickUp(mapOf("orderSn" to id)))
        hideLoadingDialog()
        return result.isSuccess()
    }

    /**
     * An empty message clears the memo, and DeleteMemoClickListener relies on that.
     */
    internal suspend fun modifyMemo(id: String, message: String): Boolean {
        showLoadingDialog("正在修改")
        val result = request(
            ApiService.get().updateOrderSellerMemo(mapOf("orderSn" to id, "memo" to message))
        )
        hideLoadingDialog()
        return result.isSuccess()
    }

    /**
     * Codes without a branch, including null and "11", do nothing. Codes "1" and "2" load data
     * before showing a dialog, and "8" may load data. Codes "6" and "7" check
     * queryPickupPermission first and fall back to showNoAddressDialog. Code "12" depends on
     * pickupEnabled.
     */
    fun dispatchOperate(
        controller: NavController?,
        fm: Fragment,
        e: OrderItemEntity.OperateEntity,
        operateType: String?
    ) {
        when (operateType) {
            "1" -> loadModifyPrice(fm, e.orderSn)
            "2" -> loadDeliveryOptions(fm, e.orderSn)
            "3" -> ModifyShippingAddressFragment.navigate(controller, e.orderSn)
            "4" -> showDeliverDialog(fm, e)
            "5" -> showCombineDelivery(controller, fm, e)
            "6" -> launchInScope {
                if (queryPickupPermission()) {
                    DeliveryGoodsFragment.navigateToDelivery(
                        controller,
                        e.orderSn,
                        false
                    )
                } else {
                    showNoAddressDialog(controller, fm)
                }
            }
            "7" -> launchInScope {
                if (queryPickupPermission()) {
                    CombineDeliveryFragment.navigate(
                        controller,
                        e.receiverName,
                        e.receiverMobile,
                        e.receiverAddress,
                    )
                } else {
                    showNoAddressDialog(controller, fm)
                }
            }
            "8" -> startRefund(controller, fm, e)
            "9" -> showSelfPickupNotice(fm, e)
            "10" -> ModifyLogisticsFragment.navigate(controller, e.orderSn)
            "12" -> if (pickupEnabled) showPickupCodeDialog(fm, e) else showSelfPickupDialog(
                controller,
                fm,
                e.orderSn
            )
            "13" ->
                VerifyQrScanFragment.requestCameraPermission(controller, fragment = fm)
        }
    }

    class SingleSelectAdapter :
        BaseListAdapter<SingleSelectEntity, BaseViewHolder>(2131427784, ArrayList()) {
        var clickInterval: Long = 0L

        /**
         * The subtitle view is hidden when the subtitle is empty, and one of two icons is chosen
         * by the check flag.
         */
        override fun convert(holder: BaseViewHolder, item: SingleSelectEntity) {
            holder.setText(2131233061, item.title)
                .setText(2131233020, item.subTitle)
                .setGone(2131233020, item.subTitle.isEmpty())
                .setImageResource(2131231775, if (item.check) 2131165370 else 2131165523)
        }
    }

    class RefundGoodsAdapter :
        BaseListAdapter<RawOrderEntity.GoodsListEntity, BaseViewHolder>(2131427761, ArrayList()),
        LoadMoreModule {
        val tagSpan = GradientTagSpan(0.0F, 3.0F, 10.0F, 0.0F, 5.0F, -1, -48317, -35772, 2.0F)

        /**
         * Spec values are joined with ";", so specs "Red" and "L" give "Red;L". The background
         * resource is chosen by canRefund.
         */
        override fun convert(holder: BaseViewHolder, item: RawOrderEntity.GoodsListEntity) {
            holder.setImageUrl(2131231824, item.imageUrl, 90.0F, 90.0F)
                .setText(2131232687, item.specs.joinToString(";") { it.specValue })
                .setText(2131232917, item.statusStr)
                .setBackgroundResource(2131232192, if (item.canRefund) 2131034173 else 2131034159)
            holder.setText(2131232680, item.name)
        }
    }
}
