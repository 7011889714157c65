package com.mibevo.tourism.seller.repository.entity

/**
 * 拼团成团数据, one page: each group with its members; GroupDataItemEntity flattens it into rows.
 */
data class RawGroupDataEntity(
    val hasNext: Boolean = false,
    val waitNum: String = "",
    val successNum: String = "",
    val failNum: String = "",
    val groupList: List<GroupListEntity> = listOf()
) {
    /**
     * One group: status, how many members it still misses, and its members.
     */
    data class GroupListEntity(
        val id: String = "",
        val status: Int = 0,
        val missCount: Int = 0,
        val groupMemberList: List<GroupMemberListEntity> = listOf()
    )

    data class GroupMemberListEntity(
        val avatarUrl: String = "",
        val nickName: String = "",
        val joinTime: String = "",//参团时间
        val joinType: Int = 0//0 开团 非0 参团
    )
}
