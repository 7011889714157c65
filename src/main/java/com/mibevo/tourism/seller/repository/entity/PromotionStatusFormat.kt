/*
 * Defines three singleton promotion states, each holding a numeric code and label that match the
 * tab codes and labels.
 */
package com.mibevo.tourism.seller.repository.entity

/***
 *总共三种：
0为未开始(PendingStatus)
1为进行中(RunningStatus),
2为已结束(OverStatus)
 */
sealed class PromotionStatusFormat(status:Int, statusStr:String){
    val status = status
    val statusStr = statusStr
    object PendingStatus : PromotionStatusFormat(0, "未开始")
    object RunningStatus : PromotionStatusFormat(1, "进行中")
    object OverStatus : PromotionStatusFormat(2, "已结束")
}
