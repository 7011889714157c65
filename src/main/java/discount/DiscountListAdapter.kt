/*
 * Binds the rows of the discount activity list: each row shows the name, the time, buttons that
 * depend on status, and a horizontal strip of the activity's goods. The row buttons are registered
 * as child click views for the host to handle. The goods strip gets a fresh DiscountProductAdapter
 * and scroll listener on every bind. When the strip is scrolled to its end while it holds at least
 * ten goods, onActivityClick is called with the activity id.
 */
package discount

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLib
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.DiscountListEntity
import decoration.SpaceItemDecoration
import widget.ScrollListener

/**
 * 优惠活动列表
 */
class DiscountListAdapter : BaseListAdapter<DiscountListEntity, BaseViewHolder>(R.layout.discount_list_item, ArrayList()), k_2 {

    // 活动商品间距 10dp
    val spacingDecoration = SpaceItemDecoration(0, 0,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, BaseLib.context.resources.displayMetrics).toInt(), 0)

    /**
     * Set by the host; while it is null, scrolling a strip to its end does nothing.
     */
    var onActivityClick: ((String) -> Unit)? = null

    init {
        // Clicks on these views go to the adapter's child click listener rather than to the row's
        // item click.
        addChildClickViewIds(R.id.tv_delete, R.id.tv_end,
            R.id.tv_detail, R.id.tv_share, R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: DiscountListEntity) {

        holder.setText(R.id.tv_discount_list_activity_name, item.activityName)
            .setText(R.id.tv_discount_list_activity_time, item.activityTimeStr)

        // Status 1 hides the delete button and shows the end button. Every other status does the
        // reverse.
        if (item.status == 1) {
            holder.setGone(R.id.tv_delete, true).setGone(R.id.tv_end, false)
        } else {
            holder.setGone(R.id.tv_delete, false).setGone(R.id.tv_end, true)
        }

        // Status 2 turns the edit button into a view-only button with a matching icon. Any other
        // status resets both the text and the icon, which matters because holders are reused
        // across rows.
        if (item.status == 2) {
            holder.getView<TextView>(R.id.tv_edit).apply {
                text = "查看"
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_watch_24_black), null, null, null)
            }
        } else {
            holder.getView<TextView>(R.id.tv_edit).apply {
                text = "编辑"
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_write_24), null, null, null)
            }
        }

        val productRecyclerView = holder.getView<RecyclerView>(R.id.rv_discount_list_product)
        val productAdapter = DiscountProductAdapter()

        // Holders are recycled, so the shared decoration is added only on a row's first bind;
        // adding it on every bind would stack the spacing.
        if (productRecyclerView.itemDecorationCount == 0) {
            productRecyclerView.addItemDecoration(spacingDecoration)
        }

        productRecyclerView.layoutManager = LinearLayoutManager(productRecyclerView.context, RecyclerView.HORIZONTAL, false)
        productRecyclerView.adapter = productAdapter

        productAdapter.setList(item.timeLimitedDiscountProductRespVOList)

        // Removes the listener left from the row's previous item before adding one tied to this
        // item, so a recycled strip never reports the old activity id.
        productRecyclerView.clearOnScrollListeners()
        productRecyclerView.addOnScrollListener(ProductScrollListener(productAdapter, this,  item))
    }

    class ProductScrollListener(
        private val productAdapter: DiscountProductAdapter,
        private val adapter: DiscountListAdapter,
        private val item: DiscountListEntity
    ) : ScrollListener() {

        override fun onScrolledToEnd() {
            // Below ten goods nothing happens; for example, nine goods scrolled to the end do not
            // fire onActivityClick.
            if (productAdapter.data.size >= 10) {
                adapter.onActivityClick?.invoke(item.id)
            }
        }
    }

}
