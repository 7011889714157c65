package com.mibevo.tourism.seller.repository.entity

/**
 * 区域实体
 *
 * @param id 区域编号
 * @param code 区域编码
 * @param name 区域名称
 * @param currencyList 可用的币种列表
 * @param areaTree 区域树形结构，参考[AreaEntity]，默认为空数组
 */
class RegionEntity(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    val currencyList: MutableList<CurrencyEntity> = mutableListOf(),
    val areaTree: List<AreaEntity> = emptyList(),
)
