/*
 * Article summary with a status code and like, view and comment counts.
 */
package com.mibevo.tourism.seller.repository.entity

data class ArticleEntity(
    var id: String = "",
    val articleCover: String = "",
    val articleTitle: String = "",
    val groupName: String = "",
    var status: Int = 0,
    var likeCount: Int = 0,
    var viewCount: Int = 0,
    var commentCount: Int = 0
)
