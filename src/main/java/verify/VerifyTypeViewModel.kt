/*
 * Holds the fixed list of five verification types, each a code string and a label; codes 2 and 4
 * match the type values sent by VerifyLoadViewModel and VerifyOrderViewModel.
 */
package verify

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyTypeEntity

class VerifyTypeViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val verifyTypes: MutableList<VerifyTypeEntity> = mutableListOf(
        VerifyTypeEntity("3", "票务"),
        VerifyTypeEntity("4", "活动报名"),
        VerifyTypeEntity("5", "优惠券"),
        VerifyTypeEntity("1", "自提订单"),
        VerifyTypeEntity("2", "权益"),
    )
}
