/*
 * Binds system messages with a load-more module: type 0 uses an image layout, and types 1 to 4
 * share a text layout. The banner size for type 0 is computed once in init and applied when its
 * holder is created, so convert only fills content. Text rows show a 90 by 90 thumbnail only when
 * an image URL is present.
 */
package app.message

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.SystemMsgEntity
import core.AppContextHolder
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import app.navigation.ToastUtils

class SystemMsgAdapter : BaseItemAdapter<SystemMsgEntity, BaseViewHolder>(arrayListOf()), AnimationModule {
    private val imageWidth: Int
    private val imageHeight: Int

    init {
        addItemType(0, R.layout.layout_item_system_msg_image)
        addItemType(1, R.layout.layout_item_system_msg)
        addItemType(2, R.layout.layout_item_system_msg)
        addItemType(3, R.layout.layout_item_system_msg)
        addItemType(4, R.layout.layout_item_system_msg)
        addChildClickViewIds(R.id.clContent)

        // Banner width is the screen width minus 44 dp: 1080 px at density 3 gives 1080 - 132 =
        // 948.
        imageWidth = (ToastUtils.getScreenWidth() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            44f,
            AppContextHolder.getContext().resources.displayMetrics
        )).toInt()
        // Keeps a 330:110 ratio, so the height is a third of the width: 948 gives 316.
        imageHeight = imageWidth * 110 / 330
    }

    /**
     * Layout params are set once per new type 0 holder instead of on every bind; getViewOrNull
     * skips a layout without ivImage.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            super.onCreateDefViewHolder(parent, viewType).apply {
                getViewOrNull<View>(R.id.ivImage)?.updateLayoutParams {
                    width = imageWidth
                    height = imageHeight
                }
            }
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SystemMsgEntity) {
        holder.setText(R.id.tvTime, item.time)
        if (item.itemType == 0) {
            // The image layout hides the summary and converts the banner pixels to dp, rounded:
            // 948 px at density 3 gives 316.
            holder.setGone(R.id.tvSummary, true)
                .setGone(R.id.ivImage, false)
                .setGone(R.id.tvTitle, false)
                .setText(R.id.tvTitle, item.title)
                .setImageUrl(
                    R.id.ivImage,
                    item.imageUrl,
                    (imageWidth / AppContextHolder.getContext().resources.displayMetrics.density + 0.5).toInt().toFloat(),
                    (imageHeight / AppContextHolder.getContext().resources.displayMetrics.density + 0.5).toInt().toFloat(),
                    R.drawable.ic_default_image_goods,
                    circle = false
                )
        } else {
            // Visibility is set in both branches because rows of types 1 to 4 share recycled
            // holders.
            if (item.imageUrl.isEmpty()) {
                holder.setGone(R.id.ivImage, true)
            } else {
                holder.setGone(R.id.ivImage, false)
                    .setImageUrl(
                        R.id.ivImage,
                        item.imageUrl,
                        90f,
                        90f,
                        R.drawable.ic_default_image_goods
                    )
            }
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvSummary, item.content)
        }
    }
}
