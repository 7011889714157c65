package com.mibevo.tourism.seller.repository.entity

/**
 * 角色 with the menus it may use; a system role can be neither edited nor deleted.
 */
data class RoleEntity(
    val roleName: String = "",
    val description: String = "",
    val employeeNumber: String = "",//员工数
    val system: Boolean = false,
    val menuIdList: List<String> = listOf(),
    val id: String = ""
)
