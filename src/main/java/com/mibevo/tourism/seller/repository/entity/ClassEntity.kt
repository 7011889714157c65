package com.mibevo.tourism.seller.repository.entity

/**
 * 通用数据结构
 */
class ClassEntity(val id: String = "",
                  val code: String = "",
                  val name: String = "",
                  val explain: String = "",
                  var children: List<ClassEntity>? = null,
                  var parallelList: List<ClassEntity>? = null,
                  var parent: ClassEntity? = null,
                  var checked: Boolean = false,
                  val defaultFlag: Boolean = false,
                  val symbol: String = "",
                  val maxAmount: String = ""
)
