package distributiongoods

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsEntity
import app.image.loadImageDefaults

/**
 * The goods of the distribution market: picture, name, supply and suggested price, profit rate,
 * and 编辑 for a goods the shop has not taken yet, 查看 for one it has.
 */
class DistributionGoodsAdapter :
    BaseQuickAdapter<DistributionGoodsEntity, BaseViewHolder>(R.layout.item_distribution_goods), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnEdit)
    }

    override fun convert(holder: BaseViewHolder, item: DistributionGoodsEntity) {
        holder.getView<ImageView>(R.id.iv_goods).loadImageDefaults(item.imageUrl, 80f, 80f, R.drawable.ic_default_place_holder_medium)
        holder.setText(R.id.tv_name, if (item.taxIncluded) "包税 ${item.name}" else item.name)
            .setText(R.id.tv_supply_price, "供货价：¥${item.supplyPrice}")
            .setText(R.id.tv_suggest_price, "建议售价：¥${item.suggestPrice}")
            .setText(R.id.tv_profit, "利润率：${item.profitRate}%")
            .setText(R.id.btnEdit, if (item.checked) "查看" else "编辑")
    }
}
