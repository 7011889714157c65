package coupon

import androidx.lifecycle.ViewModel
import app.viewmodel.StringLiveData
import com.mibevo.tourism.seller.utils.SingleSelectEntity

/**
 * The coupon's other settings (CouponOtherSettingFragment), shared by the destinations of
 * coupon_setting_nav_graph: the expiry reminder, whether the coupon excludes other promotions, the
 * stacking limit and the usage note. [modified] is 1 once any of them differs from its default.
 */
class CouponSettingViewModel : ViewModel() {

    // 到期提醒  0-不提醒  1-14最少距离到期多少天, as the coupon editor offers them
    val options = (0..14).map { SingleSelectEntity("$it", if (it == 0) "不提醒" else "${it}天") }
    var selectedOptionId = "0"

    // 1: 与其他营销活动互斥
    var selectType = 0

    // 1: 可与其他优惠叠加
    var useLimit = 1

    // 优惠券说明
    var explain = ""

    /** The note under the mutex switch, which tells what the switch does. */
    val tipText = StringLiveData()

    var modified = 0
}
