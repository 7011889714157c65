/*
 * Holds one guide entry; every field is a mutable var with no default.
 */
package com.mibevo.tourism.seller.repository.entity

data class GuideListEntity(
    var id: String,
    var name: String,
    var status: Int,
    var updateTime: String,
    var previewUrl: String,
    var lastId: String,
    var intro: String,
)
