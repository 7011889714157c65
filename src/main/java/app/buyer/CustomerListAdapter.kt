/*
 * Binds customer rows: avatar, phone, spending, points, the forbid tag and up to two VIP badges.
 * convert caps the nickname width at the screen width minus 84dp and minus the widths of whichever
 * badges the row shows. It stores those widths in vipOffset and forbidOffset.
 */
package app.buyer

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.CustomerListEntity
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import app.navigation.ToastUtils
import java.util.ArrayList

class CustomerListAdapter : BaseListAdapter<CustomerListEntity, BaseViewHolder>(R.layout.item_list_customer, ArrayList()), AnimationModule {

    /**
     * Pixel widths from the most recent convert call; each bind overwrites them, and they only
     * feed the nickname width.
     */
    var vipOffset = 0
    var forbidOffset = 0

    init {
        // Taps on the marketing button reach the child-click listener instead of the item-click
        // listener.
        addChildClickViewIds(R.id.tv_marketing)
    }

    override fun convert(holder: BaseViewHolder, item: CustomerListEntity) {
        holder.setImageUrl(R.id.iv_avatar, item.avatar, 50F, 50F, R.drawable.toux, R.drawable.toux, circle = false)
            .setVisible(R.id.tv_forbid, item.forbid)
            .setText(R.id.tv_phone, item.mobile)
            .setGone(R.id.tv_phone, item.mobile.isEmpty())
            .setText(R.id.tv_consumption, "累计消费金额(元)：${item.totalAmount}")
            .setText(R.id.tv_score, "可用积分：${item.points}")

        // Type "1" and "2" select the two badge kinds; find keeps the first match, so later
        // entries of the same type are ignored.
        val vipInfo = item.vipInfos.find { it.vipType == "1" }
        val yearInfo = item.vipInfos.find { it.vipType == "2" }
        //会员标签与禁用标签占用的宽度，用于限制昵称的最大宽度
        vipOffset = when {
            // Both badges reserve 85dp and one badge reserves 40dp. On a 1080px screen at density
            // 3 with one badge and the forbid tag, maxWidth is 1080 - 252 - 120 - 198 = 510px.
            vipInfo != null && yearInfo != null -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85f, AppContextHolder.getContext().resources.displayMetrics).toInt()
            vipInfo == null && yearInfo == null -> 0
            else -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, AppContextHolder.getContext().resources.displayMetrics).toInt()
        }
        forbidOffset = if (item.forbid) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66f, AppContextHolder.getContext().resources.displayMetrics).toInt() else 0
        holder.getView<TextView>(R.id.tv_name).run {
            text = item.nickname
            maxWidth = (ToastUtils.getScreenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84f, AppContextHolder.getContext().resources.displayMetrics) - vipOffset - forbidOffset).toInt()
        }
        // A badge frame is hidden when its info is missing; the level text set below is then null.
        holder.setGone(R.id.fl_vip, vipInfo == null)
            .setGone(R.id.fl_year_vip, yearInfo == null)

        holder.getView<TextView>(R.id.tv_vip_level).run {
            typeface = Typeface.createFromAsset(context.assets, "fonts/Silom.ttf")
            letterSpacing = -0.18f
            text = vipInfo?.vipLevel
        }
        holder.getView<TextView>(R.id.tv_year_vip_level).run {
            typeface = Typeface.createFromAsset(context.assets, "fonts/Silom.ttf")
            letterSpacing = -0.18f
            text = yearInfo?.vipLevel
        }

    }

}
