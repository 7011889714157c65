/*
 * Splits a raw group record into rows for a multi-type adapter. DataItemHead holds the group's id,
 * status and missCount. Each DataItemContent holds one member's avatar, nickname, join time and
 * join type. The adapter picks the layout from itemType.
 */
package com.mibevo.tourism.seller.repository.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class GroupDataItemEntity(entity: RawGroupDataEntity.GroupListEntity) : MultiItemEntity {
    companion object {
        const val TYPE_GROUP_DATA_HEAD = 0
        const val TYPE_GROUP_DATA_CONTENT = 1
    }

    /**
     * Starts as the head type; only the init blocks of the two sealed subclasses set it, and
     * itemType reads it back.
     */
    var type: Int = TYPE_GROUP_DATA_HEAD

    override val itemType: Int get() {
        return type
    }

    /**
     * 参团数据的Head
     */
    class DataItemHead(entity: RawGroupDataEntity.GroupListEntity) :
        GroupDataItemEntity(entity) {
        init {
            type = TYPE_GROUP_DATA_HEAD
        }

        val id: String = entity.id
        val status: Int = entity.status
        val missCount: Int = entity.missCount

    }

    /***
     * 参团数据的Body
     */
    class DataItemContent(
        e: RawGroupDataEntity.GroupListEntity,
        entity: RawGroupDataEntity.GroupMemberListEntity
    ) :
        GroupDataItemEntity(e) {
        init {
            type = TYPE_GROUP_DATA_CONTENT
        }

        //头像
        val avatarUrl: String = entity.avatarUrl

        //用户昵称
        val nickName: String = entity.nickName

        //参团时间
        val joinTime: String = entity.joinTime

        //参团类型 0 开团 非0 参团
        val joinType: Int = entity.joinType

    }
}
