/*
 * Holds one redemption type with its name and titled hint; all fields default to empty strings.
 */
package com.mibevo.tourism.seller.repository.entity

data class VerifyTypeEntity(
    /**
     * 类型
     */
    val type: String = "",

    /**类型名称*/
    val name: String = "",

    /**
     *  说明的名称
     * */
    val hintName: String = "",

    /**
     * 说明文字
     * */
    val hint: String = "",
)
