package appdata

/** The text the invitation-code page shows above its share buttons. */
object AppShareText {
    const val shareText = "分享邀请码给好友，好友通过链接开店即可加入您的团队"
}
