package app.logistics

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.DeliveryDetailEntity

/**
 * 物流详情ViewModel
 */
class DeliveryDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 物流详情
     */
    var deliveryDetail = DeliveryDetailEntity()

}
