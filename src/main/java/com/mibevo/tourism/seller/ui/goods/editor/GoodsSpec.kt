package com.mibevo.tourism.seller.ui.goods.editor

import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import java.util.UUID

/**
 * 规格编辑页的一个规格：名称、是否带图，以及它的规格值。[localId] 在本地标识规格（新规格随机生成），
 * 货品按它和规格值的 localId 组合。
 */
data class GoodsSpec(
    var specId: String = "",
    var hasImage: Boolean = false,
    var specName: String = "",
    val specValues: MutableList<GoodsSpecValue> = mutableListOf(),
    val localId: String = UUID.randomUUID().toString()
) {
    /** Whether the row is the selected one in the spec editor. */
    var selected: Boolean = false

    /**
     * 一个规格值，带图的规格还有它的图片。
     */
    data class GoodsSpecValue(
        val localId: String = UUID.randomUUID().toString(),
        var specValue: String = "",
        var image: ImageUploadEntity? = null
    )
}
