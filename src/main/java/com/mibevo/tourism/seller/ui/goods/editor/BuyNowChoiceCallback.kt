/*
 * Picking an option posts its id, parsed as an Int, to the editor view model's
 * reservationButtonType; the position is ignored.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import com.mibevo.tourism.seller.utils.SingleSelectEntity

/**
 * “立即购买按钮”名称选择回调：记下所选的按钮类型（选项编号，1 默认名称，2 自定义名称）
 */
class BuyNowChoiceCallback(private val fragment: EditGoodsFragment) : (SingleSelectEntity, Int) -> Unit {
    override fun invoke(entity: SingleSelectEntity, position: Int) {
        fragment.viewModel.reservationButtonType.postValue(entity.id.toInt())
    }
}
