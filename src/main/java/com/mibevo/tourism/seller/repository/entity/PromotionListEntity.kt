/*
 * Holds one promotion list entry, plus the shared tab labels and their codes.
 */
package com.mibevo.tourism.seller.repository.entity

data class PromotionListEntity(
    var logo: String = "",//logo
    var title: String = "",//活动名称
    var type: Int = 1,//类型
    var tag: String = "",//标签
    var link: String = ""//跳转地址
){
    /**
     * The two lists pair by index, so code 1 matches the second label.
     */
    companion object{
        //tab列表
        val TAB_LIST = listOf("未开始", "进行中", "已结束")

        //tab列表ID
        val TAB_LIST_CODE = listOf(0, 1, 2)

    }
}
