package com.solbebex.baselib.net.entity

/**
 * 默认的id实体类
 */
open class IdEntity(var id: String = "")
