package sharing

import appdata.AppShareText
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity
import com.mibevo.tourism.seller.utils.shareLinkWithImage
import com.solbebex.baselib.ui.NBaseActivity

/**
 * Shares the shop's invitation-code link to WeChat: channel "4" to a chat, "6" to the moments.
 * Nothing is shared before the share info has loaded.
 */
fun NBaseActivity.share(channel: String, content: ShareVendorInfoEntity?) {
    content ?: return
    shareLinkWithImage(this, channel == "6", content.shareInvitationCodeUrl, content.shareTitle, AppShareText.shareText)
}
