package com.mibevo.tourism.seller.repository.entity

/**
 * The user after a login, vendor switch or vendor creation. routerType picks the next page (1 home,
 * 2 choose a vendor, 3 create one); sellerMenuListRespDTOList holds the permission menus.
 */
data class LoginEntity(
    val id: String = "",
    val username: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val email: String = "",
    val imId: String = "",
    val vendorId: String = "",
    val vendorName: String = "",
    val routerType: Int = 0,
    val sellerMenuListRespDTOList: List<MenuEntity> = listOf()
) {
    /**
     * One permission menu; code is the permission code.
     */
    data class MenuEntity(
        val code: String = "",
        val name: String = ""
    )
}
