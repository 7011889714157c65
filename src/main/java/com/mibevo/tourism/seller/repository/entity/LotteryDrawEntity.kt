package com.mibevo.tourism.seller.repository.entity

//抽票设置
data class LotteryDrawEntity(
    var id: String = "",
    /*
        名称
     */
    var name: String = "",
    /*
    开启状态
     */
    var status: Int = 0,
    /*
    状态描述
     */
    var statusStr: String = "",
    /*
        中奖次数
     */
    var drawNum: Int = 0,
    /*
    中奖概率
     */
    var winNum: Int = 0,
    /*
        开始时间
     */
    var startTime: Long,
    /*
        结束时间
     */
    var endTime: Long
)
