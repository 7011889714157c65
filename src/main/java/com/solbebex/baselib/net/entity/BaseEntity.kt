package com.solbebex.baselib.net.entity

/**
 * The seller server's reply envelope: a = code ("0000" is success), b = data, c = message,
 * d = a renewed session token, or "".
 */
class BaseEntity<T>(
    private val code: String = "",
    private val data: T? = null,
    private val message: String? = null,
    private val token: String? = null,
) {
    fun a(): String = code

    fun b(): T? = data

    fun c(): String? = message

    fun d(): String = token.orEmpty()
}
