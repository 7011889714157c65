/*
 * Lists share methods, with each item being an Int code from 2 to 6. convert maps each code to an
 * icon, title, description and action label. The action view is registered for child clicks, so
 * the adapter's child-click listener receives taps on it. The H5 row shows the link stored through
 * setShareLink.
 */
package app.vendor

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class ShareTypeAdapter : BaseListAdapter<Int, BaseViewHolder>(R.layout.app_item_share_nav, ArrayList()) {
    private var shareLink = ""

    init {
        // Taps on tvAction go to the adapter's child-click listener, not its item-click listener.
        addChildClickViewIds(R.id.tvAction)
    }

    override fun convert(helper: BaseViewHolder, data: Int) {
        // Codes outside 2 to 6 match no branch and bind nothing.
        when (data) {
            2 -> helper.setImageResource(R.id.ivIcon, R.drawable.app_micro_program)
                .setText(R.id.tvTitle, "小程序码")
                .setText(R.id.tvDesc, "生成小程序码，方便打印和分享")
                .setText(R.id.tvAction, "小程序码")

            3 -> helper.setImageResource(R.id.ivIcon, R.drawable.app_poster)
                .setText(R.id.tvTitle, "海报")
                .setText(R.id.tvDesc, "生成海报，一键分享至更多平台")
                .setText(R.id.tvAction, R.string.share_poster_title)

            4 -> helper.setImageResource(R.id.ivIcon, R.drawable.app_card)
                .setText(R.id.tvTitle, "卡片")
                .setText(R.id.tvDesc, "卡片形式分享到微信和朋友圈")
                .setText(R.id.tvAction, "分享卡片")

            // The description puts the current link on its own line below the prompt.
            5 -> helper.setImageResource(R.id.ivIcon, R.drawable.app_h5)
                .setText(R.id.tvTitle, "H5链接")
                .setText(R.id.tvDesc, "一键复制链接\n${shareLink}")
                .setText(R.id.tvAction, R.string.copy_link)

            6 -> helper.setImageResource(R.id.ivIcon, R.drawable.app_qr_code)
                .setText(R.id.tvTitle, "二维码")
                .setText(R.id.tvDesc, "生成二维码，方便打印和分享")
                .setText(R.id.tvAction, "分享二维码")
        }
    }

    /**
     * This only stores the link, so rows that are already bound show the old text until they are
     * bound again.
     */
    fun setShareLink(url: String) {
        shareLink = url
    }
}
