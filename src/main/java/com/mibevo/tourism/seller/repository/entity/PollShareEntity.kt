package com.mibevo.tourism.seller.repository.entity

/**
 * 投票分享
 *
 * @property wxAppletUrl 微信的投票页url
 * @property h5Url h5投票页url
 * @property wxAppletQrCode 微信小程序带有路径参数的二维码图片
 * @property h5QrCode 投票页H5二维码图片
 * @property name 名称
 * @property authStatus 授权状态
 */
data class PollShareEntity(
    val wxAppletUrl: String,//微信的投票页url
    val h5Url: String,//h5投票页url
    val wxAppletQrCode: String,//微信小程序带有路径参数的二维码图片
    val h5QrCode: String,//投票页H5二维码图片
    val name: String,//名称
    val authStatus: Int,//授权状态
)
