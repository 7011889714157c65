package com.mibevo.tourism.seller.repository.entity

//打印员角色
data class WorkersRoleEntity(
    /*
        打印员名称
    */
    var name: String = "",
    /*
        打印员id
    */
    var id: String = ""
)
