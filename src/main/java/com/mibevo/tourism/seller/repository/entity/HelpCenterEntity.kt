/*
 * Groups help-center articles under a named class; only expanded is mutable, so it can change
 * after construction.
 */
package com.mibevo.tourism.seller.repository.entity

data class HelpCenterEntity(
    val classIcon: String = "",
    val className: String = "",
    val articleList: List<ArticleListItemEntity> = emptyList(),
    var expanded: Boolean = false,
) {
    data class ArticleListItemEntity(
        val id: String = "",
        val url: String = "",
        val title: String = ""
    )
}
