package com.mibevo.tourism.seller.repository.entity

//商票核销成功
data class VerifySuccessEntity(
    /*
        券码
     */
    val code: String = "",
    /*
        有效期
     */
    val validTime: String = "",
    /*
        名称
    */
    val name: String = "",
    /*
       核销次数
    */
    val verifyTimes: String = "",
    /*
        票种名称
    */
    val cardName: String = "",
    /*
        核销时间
    */
    val timeRangeStr: String = ""
)
