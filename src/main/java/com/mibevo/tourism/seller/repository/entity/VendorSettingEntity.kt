/*
 * Holds a vendor's shop settings as mutable string fields that default to empty, and derives
 * display text from them. The masked contact getters and the vendor-type label are computed from
 * the current field values each time they are read.
 */
package com.mibevo.tourism.seller.repository.entity

import app.navigation.StringUtils

data class VendorSettingEntity(
    //店铺名称
    var name: String = "",
    var area: String = "",
    //店铺地址
    var address: String = "",
    //省份ID
    var provinceId: String = "",
    //城市ID
    var cityId: String = "",
    //地区ID
    var areaId: String = "",
    //开店时间
    var openingDate: String = "",
    //客服电话
    var serviceMobile: String = "",
    //店铺Logo
    var logo: String = "",
    //店铺banner
    var banner: String = "",
    //分享标题
    var shareTitle: String = "",
    //分享图片
    var shareImage: String = "",
    //入驻类型 1个人开店 2 个体工商户 3公司开店 4政府机关 5事业单位 6其他组织
    var realNameType: String = "",
    //主营分类
    var mainClassification: String = "",
    //负责人电话
    var mobile: String = "",
    //负责人邮件
    var email: String = "",
    //邀请码
    var invitationCode: String = "",
    //邀请码禁止修改原因
    val invitationCodeForbidChangeReason: String = "",
    //店铺介绍
    var intro: String = "",
    var pointVO: Point = Point()
) {
    private fun emailFormat(): String {
        // The email is masked only when StringUtils accepts it as an email and it is longer than
        // four characters; otherwise the raw value, even an empty one, is returned.
        return if(StringUtils.isEmail(email) && email.length>4){
            StringUtils.hideEmail(email)
        }else{
            email
        }
    }
   private fun mobileFormat(): String {
        // A number that fails StringUtils.isMobile is returned unmasked.
        return if(StringUtils.isMobile(mobile)){
            StringUtils.hideMobile(mobile)
        }else{
            mobile
        }
    }

    /**
     * Because it has a getter and no backing field, a change to email shows up on the next read.
     */
    val emailText: String
        get() =emailFormat()
    val mobileText: String
        get() =mobileFormat()
    fun getVendorType(): String {
        // Codes "1" to "6" map to labels, and any other value, including the empty default, gives
        // the uncertified label.
        return when (realNameType) {
            "1" -> "个人店铺"
            "2" -> "个体工商户店铺"
            "3" -> "企业店铺"
            "4" -> "政府机关"
            "5" -> "事业单位"
            "6" -> "其他组织"
            else -> "未认证"
        }
    }
}
