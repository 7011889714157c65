package com.mibevo.tourism.seller.repository.entity

/**
 * 推广员招募分享信息: the mini-program card, its QR code and the share channels offered.
 */
data class SharePromoterRecruitEntity(
    val shareTitle: String = "",
    val shareImageUrl: String = "",
    val miniProgramType: Int = 0,
    val miniProgramId: String = "",
    val miniProgramPath: String = "",
    val miniProgramQrCode: String = "",
    val miniProgramQrCodeMemo: String = "",
    val shareItemTypes: List<Int> = listOf()
)
