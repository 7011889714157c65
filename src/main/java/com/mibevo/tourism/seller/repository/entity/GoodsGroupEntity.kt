package com.mibevo.tourism.seller.repository.entity

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * 商品分组: a level-one group (empty parentId) with its level-two children, or a level-two group.
 * The group screens add a placeholder child (itemType or type 1) for the "add group" row; expand
 * and checked are screen state.
 */
@Parcelize
data class GoodsGroupEntity(
    val id: String = "",
    var name: String = "",
    val parentId: String = "",
    val imageUrl: String = "",
    val goodsCount: String = "",
    val children: MutableList<GoodsGroupEntity> = mutableListOf(),
    var expand: Boolean = false,
    var checked: Boolean = false,
    var type: Int = 0,
    override var itemType: Int = 0
) : MultiItemEntity, Parcelable {
    /** Whether goods are still filed in this group or in one of its children. */
    val hasGoods: Boolean
        get() = (goodsCount.toIntOrNull() ?: 0) > 0 || children.any { it.hasGoods }
}
