package app.order

import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity

class PickupCoroutine(
    private val viewModel: OrderOperateViewModel,
    private val entity: OrderItemEntity.OperateEntity
) {

    /**
     * The toast and the bus event happen only when confirmPickup returns true. The event
     * carries the orderSn.
     */
    suspend fun execute() {
        if (viewModel.confirmPickup(entity.orderSn, entity.pickupCode)) {
            ToastUtils.showToast("自提成功")
            NavigationUtils.postBusEvent("BUS_UPDATE_ORDER_ITEM", entity.orderSn)
        }
    }

}
