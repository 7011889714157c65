/*
 * Holds home-screen data: an announcement and its URL plus module and guide lists, all defaulting
 * to empty.
 */
package com.mibevo.tourism.seller.repository.entity

data class HomeEntity(
    val announcement: String = "",
    val announcementUrl: String = "",
    val appList: List<ModuleEntity> = emptyList(),
    val guideList: List<GuideEntity> = emptyList(),
    val instructionList: List<GuideEntity> = emptyList()
) {
    /**
     * Shared by guideList and instructionList.
     */
    data class GuideEntity(
        val title: String = "",
        val content: String = "",
        val url: String = "",
        val icon: String = ""
    )
}
