/*
 * Binds each GiftDataEntity to the gift_data_item layout for a list of gift records, starting from
 * an empty ArrayList and implementing k_2. convert fills the avatar, names, times and status texts
 * and decides per row whether the terminate and expired views show.
 */
package app.gift

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GiftDataEntity

/**
 * 赠品数据列表
 */
class GiftDataAdapter : BaseListAdapter<GiftDataEntity, BaseViewHolder>(R.layout.gift_data_item, ArrayList()), k_2 {
  init {
    // Registers tvTerminate so its taps reach the adapter's child-click listener rather than the
    // row click.
    addChildClickViewIds(R.id.tvTerminate)
  }

  override fun convert(helper: BaseViewHolder, item: GiftDataEntity) {
    helper.setImageUrl(R.id.donateImage, item.buyerAvatar, 50f, 50f, R.drawable.roundcorners, R.drawable.roundcorners)
      .setText(R.id.tvParentName, item.buyerNickname)
      .setText(R.id.tvDonateTime, item.sendTimeStr)
      .setText(R.id.tvTransferStatus, item.sendStatusStr)
      .setText(R.id.tvDonateType, item.sourceTypeStr)
      .setText(R.id.tvDonateStatus, if (item.orderStatusStr.isNotEmpty()) item.orderStatusStr else if (item.receiveStatusStr.isNotEmpty()) item.receiveStatusStr else "")
      .setVisible(R.id.tvTerminate, item.receiveStatus == 2 || item.sendStatus == 1)
      .setVisible(R.id.tvExpired, item.expired)
  }
}
