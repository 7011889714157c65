/*
 * Shows per-spec SecKill stock in adapter_sec_kill_store_count rows. Each row shows the spec name
 * and two labelled counts, the total activity stock and the remaining stock. Each label is a
 * SpannableString passed to spanText together with a grey ForegroundColorSpan and the matching
 * count value. The grey colour is resolved from the app-wide AppContextHolder context rather than
 * the row's view.
 */
package app.seckill

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.navigation.spanText
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.SecKillDataEntity
import java.util.ArrayList

/**
 * 秒杀库存适配器
 */
class SecKillStoreCountAdapter :
    BaseListAdapter<SecKillDataEntity.StoreCountListEntity, BaseViewHolder>(R.layout.adapter_sec_kill_store_count, ArrayList()) {

    /**
     * Both colour lookups run on every bind. Any change to the label text or colour has to be made
     * in both blocks to keep them consistent.
     */
    override fun convert(holder: BaseViewHolder, item: SecKillDataEntity.StoreCountListEntity) {
        holder.setText(R.id.tvSpecName, item.specName)
            .setGone(R.id.tvSpecName, item.specName.isEmpty())
            .setText(
                R.id.tvSecKillCount,
                SpannableString("秒杀库存：${item.skuActivityStoreCount}").spanText(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContextHolder.context,
                            R.color.color9999
                        )
                    ), item.skuActivityStoreCount
                )
            )
            .setText(
                R.id.tvSecKillCountResidue,
                SpannableString("剩余秒杀库存：${item.skuActivityStoreCountRemain}").spanText(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContextHolder.context,
                            R.color.color9999
                        )
                    ), item.skuActivityStoreCountRemain
                )
            )
    }
}
