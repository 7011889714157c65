package com.mibevo.tourism.seller.repository.entity

/**
 * 员工 of the staff list; userType "1" (the owner) can be neither deleted nor disabled.
 */
data class WorkersEntity(
    val id: String = "",
    val lastId: String = "",
    val fullName: String = "",
    val username: String = "",
    val roleName: String = "",
    val contactInformation: String = "",
    val operatorStr: String = "",//操作人
    val updateTime: Long = 0L,
    val disabled: Boolean = false,
    val userType: String = "",
    val remarks: String = "",
    val roleId: String = ""
)
