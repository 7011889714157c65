package com.mibevo.tourism.seller.repository.entity

/**
 * 铃声设置
 * @param title 标题
 * @param type 类型
 * @param sound 铃声
 */
data class RingtoneSettingEntity(
    val title: String = "",
    val type: String = "",
    val sound: String = "",
)
