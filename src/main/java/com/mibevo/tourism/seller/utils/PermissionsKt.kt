/*
 * Keeps a lazily filled, mutable copy of the session's permission codes; checks read this copy,
 * and updatePermissions rewrites both the copy and the session.
 */
package com.mibevo.tourism.seller.utils

import util.postEvent
import app.prefs.UserSession

/**
 * 员工权限集合
 */
private val permissionsLazy = lazy { UserSession.permissionCodes.toMutableList() }
fun getPermissions() = permissionsLazy.value

/**
 * 获取当前拥有的所有权限
 */
fun getPermissionList(): List<String> = getPermissions()

/**
 * 检查用户是否有权限
 */
fun hasPermission(vararg code: String) = if (code.size == 1) {
    getPermissions().contains(code[0])
} else {
    // Every code must be present, and calling with no codes returns true because an empty list is
    // always contained.
    getPermissions().containsAll(code.toList())
}

/**
 * 更新员工权限
 */
fun updatePermissions(codes: List<String>) {
    // An empty update leaves the current codes in place.
    if (codes.isEmpty()) return
    getPermissions().clear()
    getPermissions().addAll(codes)
    UserSession.permissionCodes = codes
    postEvent("BUS_UPDATE_USER_PERMISSION", "")
}
