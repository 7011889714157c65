/*
 * Binds a mixed list of ChatMsg rows, picking a layout for each numeric item type registered in
 * init, and enables the up-fetch module. convert switches on the holder's view type, casts the
 * item to the matching ChatMsg subclass and fills the avatar with text, image, goods or ticket
 * views. Text and question rows cap the bubble width, while goods and ticket rows force the card
 * and a square picture to maxBubbleWidth. Image rows go through bindImage, which sizes the view
 * with computeImageSize and then requests the picture in dp.
 */
package app.message

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.loadImageDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ChatMsg
import com.solbebex.baselib.Environment
import core.AppContextHolder
import app.build.BuildFlavor
import com.chad.library.adapter.base.module.UpFetchModule as AnimationModule2
import app.navigation.SpanUtils
import app.navigation.ToastUtils

class ChatMsgAdapter : BaseItemAdapter<ChatMsg, BaseViewHolder>(arrayListOf()), AnimationModule2 {
    /**
     * Widest bubble or card in pixels, 0.618 of the width from ToastUtils.getScreenWidth(); a 1080
     * px screen gives 667.
     */
    private val maxBubbleWidth: Int = (ToastUtils.getScreenWidth() * 0.618).toInt()
    /**
     * Longest allowed image side in pixels; the division runs first and truncates, so 1080 gives
     * 216 * 2 = 432.
     */
    val maxImageSize: Int = ToastUtils.getScreenWidth() / 5 * 2
    /**
     * Largest long-to-short side ratio kept before an image is clamped, about 1.78.
     */
    private val maxAspectRatio = 16f / 9

    init {
        upFetchModule.isUpFetchEnable = true

        //文本消息
        addItemType(11, R.layout.layout_item_chat_right_text)
        //图片消息
        addItemType(12, R.layout.layout_item_chat_right_image)
        //商品消息
        addItemType(13, R.layout.layout_item_chat_right_ticket)
        //票券消息
        addItemType(21, R.layout.layout_item_chat_right_ticket)
        //文本消息
        addItemType(14, R.layout.layout_item_chat_left_text)
        //图片消息
        addItemType(15, R.layout.layout_item_chat_left_image)
        //商品消息
        addItemType(16, R.layout.layout_item_chat_left_ticket)
        //票券消息
        addItemType(22, R.layout.layout_item_chat_left_ticket)
        //问题消息
        addItemType(20, R.layout.layout_item_chat_left_text)
        //时间分隔
        addItemType(18, R.layout.layout_item_chat_middle_time)

        // Taps on these child views go to the adapter's child click listener, for every item type
        // whose layout holds one of these ids.
        addChildClickViewIds(R.id.ivImage, R.id.container)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMsg) {
        // The cast in each branch must match the subclass behind that view type, or it throws
        // ClassCastException; view types without a branch are left unbound.
        when (holder.itemViewType) {
            11, 14 -> {
                val textMsg = item as ChatMsg.TextMsg
                val view = holder.getView<TextView>(R.id.tvText)
                // Recycled rows already hold the cap, so the setter runs only when the current max
                // width differs.
                view.maxWidth.takeIf { it != maxBubbleWidth }?.apply { view.maxWidth = maxBubbleWidth }

                // The avatar falls back to the visitor drawable only when self is true; false or
                // null uses the default head.
                holder.getView<ImageView>(R.id.ivHead).loadImageDefaults(
                    url = item.avatar,
                    width = 42f,
                    height = 42f,
                    error = if (item.self == true) R.drawable.ic_default_head_vistor else R.drawable.ic_default_head
                )
                holder.setText(R.id.tvText, textMsg.text)
            }
            12, 15 -> {
                val imageMsg = item as ChatMsg.ImageMsg
                holder.getView<ImageView>(R.id.ivHead).loadImageDefaults(
                    url = item.avatar,
                    width = 42f,
                    height = 42f,
                    error = if (item.self == true) R.drawable.ic_default_head_vistor else R.drawable.ic_default_head
                )

                val view = holder.getView<ImageView>(R.id.ivImage)
                // Passes the original pixel size so the view is scaled before loading.
                bindImage(view, imageMsg.thumbnailUrl, imageMsg.originalWidth, imageMsg.originalHeight)
            }
            13, 16 -> {
                val goodsMsg = item as ChatMsg.GoodsMsg

                //头像
                holder.getView<ImageView>(R.id.ivHead).loadImageDefaults(
                    url = item.avatar,
                    width = 42f,
                    height = 42f,
                    error = if (item.self == true) R.drawable.ic_default_head_vistor else R.drawable.ic_default_head
                )
                val container = holder.getView<RelativeLayout>(R.id.container)
                // The width is 0 until the view is laid out, so a fresh row always gets the fixed
                // width, and a laid-out row of that width skips the reassignment.
                if (container.width != maxBubbleWidth) {
                    val lp = container.layoutParams
                    lp.width = maxBubbleWidth
                    container.layoutParams = lp
                }
                //商品图
                val ivGood = holder.getView<ImageView>(R.id.ivGood)
                // The goods picture is a square whose side equals the bubble width.
                if (ivGood.width != maxBubbleWidth) {
                    val lp = ivGood.layoutParams
                    lp.width = maxBubbleWidth
                    lp.height = maxBubbleWidth
                    ivGood.layoutParams = lp
                }
                // Converts pixels to dp rounded to nearest: 667 px at density 3 gives 222.3 + 0.5,
                // truncated to 222.
                ivGood.loadImageDefaults(
                    url = goodsMsg.goodImgUrl,
                    width = (maxBubbleWidth / AppContextHolder.getContext().resources.displayMetrics.density + 0.5).toInt().toFloat(),
                    height = (maxBubbleWidth / AppContextHolder.getContext().resources.displayMetrics.density + 0.5).toInt().toFloat(),
                    error = R.drawable.ic_default_image_goods
                )

                //商品名称
                holder.setText(R.id.tvTicketTitle, goodsMsg.goodName)
                //商品价格
                holder.setText(R.id.tvTicketPrice, goodsMsg.goodPrice)
            }
            20 -> {
                val msg = item as ChatMsg.QuestionMsg
                val view = holder.getView<TextView>(R.id.tvText)
                view.maxWidth.takeIf { it != maxBubbleWidth }?.apply { view.maxWidth = maxBubbleWidth }

                // Question rows always use the default head, whatever self holds.
                holder.getView<ImageView>(R.id.ivHead).loadImageDefaults(
                    url = item.avatar,
                    width = 42f,
                    height = 42f,
                    error = R.drawable.ic_default_head
                )
                holder.setText(R.id.tvText, msg.question)
            }
            18 -> {
                // The root of the time layout must itself be a TextView, since the whole item view
                // is cast.
                val timeMsg = item as ChatMsg.MiddleTimeMsg
                (holder.itemView as TextView).text = timeMsg.visibleTime
            }
            // Ticket rows repeat the goods binding, except that the price is styled.
            21, 22 -> {
                val ticketMsg = item as ChatMsg.TicketMsg
                //头像
                holder.getView<ImageView>(R.id.ivHead).loadImageDefaults(
                    url = item.avatar,
                    width = 42f,
                    height = 42f,
                    error = if (item.self == true) R.drawable.ic_default_head_vistor else R.drawable.ic_default_head
                )
                val container = holder.getView<RelativeLayout>(R.id.container)
                if (container.width != maxBubbleWidth) {
                    val lp = container.layoutParams
                    lp.width = maxBubbleWidth
                    container.layoutParams = lp
                }
                //商品图
                val ivGood = holder.getView<ImageView>(R.id.ivGood)
                if (ivGood.width != maxBubbleWidth) {
                    val lp = ivGood.layoutParams
                    lp.width = maxBubbleWidth
                    lp.height = maxBubbleWidth
                    ivGood.layoutParams = lp
                }

                ivGood.loadImageDefaults(
                    url = ticketMsg.goodImgUrl,
                    width = (maxBubbleWidth / AppContextHolder.getContext().resources.displayMetrics.density + 0.5).toInt().toFloat(),
                    height = (maxBubbleWidth / AppContextHolder.getContext().resources.displayMetrics.density + 0.5).toInt().toFloat(),
                    error = R.drawable.ic_default_image_goods
                )

                //商品名称
                holder.setText(R.id.tvTicketTitle, ticketMsg.goodName)
                //商品价格
                val priceStr = ticketMsg.goodPrice
                val spannableStr = SpannableString(priceStr)
                // When the price contains 起, SpanUtils.addSpan is applied twice with that
                // character as target, first with the blackBlue color span and then with a 12 dp
                // size span.
                if (priceStr.contains("起")) {
                    SpanUtils.addSpan(
                        SpanUtils.addSpan(spannableStr, ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.getContext(), R.color.blackBlue)), "起"),
                        AbsoluteSizeSpan(12, true),
                        "起"
                    )
                }
                holder.setText(R.id.tvTicketPrice, spannableStr)
            }
        }
    }

    /**
     * 等比缩放后的宽高
     */
    fun computeImageSize(width: Int, height: Int): IntArray {
        // A zero dimension means the size is unknown, so both sides become WRAP_CONTENT, a
        // negative constant that bindImage treats as no size.
        if (width == 0 || height == 0) {
            return intArrayOf(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Images smaller than maxImageSize on both sides keep their size, e.g. 300 x 200 with a
        // 432 limit.
        if (width < maxImageSize && height < maxImageSize) {
            return intArrayOf(width, height)
        }

        if (width > height) {
            // Landscape wider than 16:9 is clamped to the limit box: 2000 x 500 (ratio 4) becomes
            // 432 x 243.
            if (width.toFloat() / height > maxAspectRatio) {
                return intArrayOf(maxImageSize, (maxImageSize / maxAspectRatio).toInt())
            }
            if (width > maxImageSize) {
                // Otherwise the width goes to the limit and the height keeps the ratio,
                // multiplying before dividing: 1000 x 800 gives 432 x 345.
                return intArrayOf(maxImageSize, height * maxImageSize / width)
            }
        } else {
            // Square images also land in this branch; 500 x 2000 becomes 243 x 432, and 1000 x
            // 1000 falls to the next check and becomes 432 x 432.
            if (height.toFloat() / width > maxAspectRatio) {
                return intArrayOf((maxImageSize / maxAspectRatio).toInt(), maxImageSize)
            }
            if (height > maxImageSize) {
                return intArrayOf(width * maxImageSize / height, maxImageSize)
            }
        }

        // For positive sizes, reached only when the longer side equals maxImageSize exactly and
        // the ratio is within the limit, e.g. 432 x 300 stays.
        return intArrayOf(width, height)
    }

    /**
     * Applies computeImageSize to the view's layout params, then loads the thumbnail
     * center-cropped with the goods drawable as error image.
     */
    fun bindImage(ivImage: ImageView, url: String, width: Int, height: Int) {
        val size = computeImageSize(width, height)
        // Measured size is 0 before layout and never equals WRAP_CONTENT, so unknown-size images
        // reassign their params on every bind.
        if (ivImage.width != size[0] || ivImage.height != size[1]) {
            val lp = ivImage.layoutParams
            lp.width = size[0]
            lp.height = size[1]
            ivImage.layoutParams = lp
        }

        // 非正式环境下拼接调试信息
        if (BuildFlavor.getEnvironment() != Environment.RELEASE) {
            "$url***dp -> w=$width***h=$height"
        }

        // The request uses the scaled size in dp, or the original values when the size is unknown.
        val density = ivImage.resources.displayMetrics.density
        // With a known size, 432 px at density 2.75 gives 157.1 + 0.5, truncated to 157; with
        // WRAP_CONTENT the original value, which may be 0, is passed instead.
        val reqWidth = if (size[0] > 0) (size[0] / density + 0.5).toInt().toFloat() else width.toFloat()
        val reqHeight = if (size[1] > 0) (size[1] / density + 0.5).toInt().toFloat() else height.toFloat()
        ivImage.loadImageDefaults(url, reqWidth, reqHeight,
            R.drawable.ic_default_image_goods,
            isCenterCrop = true)
    }
}
