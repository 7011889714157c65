/*
 * Suspends while the view model fetches the order by its orderSn, and shows a success toast only
 * when the call returns true.
 */
package app.order

import app.navigation.ToastUtils
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity

suspend fun notifyBuyer(
    viewModel: OrderOperateViewModel,
    operateEntity: OrderItemEntity.OperateEntity
) {
    val status = viewModel.fetchOrder(operateEntity.orderSn)
    if (status) ToastUtils.success("已通知买家～")
}
