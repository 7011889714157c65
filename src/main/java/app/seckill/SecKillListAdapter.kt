/*
 * Binds each SecKillListEntity into an adapter_sec_kill_list row, filling in the title, time,
 * product name, price and image. It also registers five child views that feed the base adapter's
 * child-click callback. One adapter-wide mode value decides whether each row gets the greyed
 * styling or the normal styling. The load-more module is mixed in under the AnimationModule alias.
 */
package app.seckill

import android.widget.LinearLayout
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.SecKillListEntity
import java.util.ArrayList

class SecKillListAdapter : BaseListAdapter<SecKillListEntity, BaseViewHolder>(
    R.layout.adapter_sec_kill_list,
    ArrayList()
), AnimationModule {

    /**
     * This is read during every convert, so a change only reaches rows bound afterwards unless the
     * list is redrawn.
     */
    var mode = 0

    init {
        // Clicks on these ids reach the child-click listener set on the adapter, with the item
        // position, rather than triggering a whole-row click.
        addChildClickViewIds(R.id.tvPreview, R.id.tvShare, R.id.tvDelete, R.id.tvStatus, R.id.tvEdit)
    }

    override fun convert(holder: BaseViewHolder, item: SecKillListEntity) {
        holder.setText(R.id.tvTitle, item.activityName)
            .setText(R.id.tvSecKillTime, item.activityTimeStr)
            .setText(R.id.tvProductName, item.spuName)
            .setText(R.id.tvActivePrice, item.activityPrice)
            .setImageUrl(
                R.id.ivProductImg,
                item.spuImgUrl
            )

        // With mode 2, tvExpired is shown, llInvalid is hidden, text turns grey and rlContent
        // drops to alpha 0.6. Both branches set every one of these properties because recycled
        // holders keep the previous row's state.
        if (mode == 2) {
            holder.setGone(R.id.tvExpired, false).setGone(R.id.llInvalid, true)
                .setTextColorRes(R.id.tvTitle, R.color.color9999)
                .setTextColorRes(R.id.tvProductName, R.color.color9999)
            (holder.getView(R.id.rlContent) as LinearLayout).alpha = 0.6f
        } else {
            holder.setGone(R.id.tvExpired, true).setGone(R.id.llInvalid, false)
                .setTextColorRes(R.id.tvTitle, R.color.color333333)
                .setTextColorRes(R.id.tvProductName, R.color.color333333)
            (holder.getView(R.id.rlContent) as LinearLayout).alpha = 1f
        }
    }
}
