package com.mibevo.tourism.seller.repository.entity

/**
 * 申请提现信息
 */
data class ApplyCashOutInitEntity(
    val withdrawList: MutableList<ClassEntity> = mutableListOf(),//提现分类列表
    val accountList: MutableList<AccountListEntity> = mutableListOf()//支持提现支付方式列表
) {

    /**
     * 支持提现支付方式列表
     */
    data class AccountListEntity(
        val id: String = "",//支付方式id
        val name: String = "",//支付方式名称
        val icon: String = "",//图标url
        var defaultFlag: Boolean = false,//默认选中
        val cardType: String = ""//账号类型
    )

}
