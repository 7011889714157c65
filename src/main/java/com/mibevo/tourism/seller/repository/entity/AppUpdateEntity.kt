package com.mibevo.tourism.seller.repository.entity

/**
 * Holds an app update check result; needUpdate, versionName and instruction are var and can change
 * after creation, while the other fields are fixed.
 */
data class AppUpdateEntity(
    var needUpdate: Boolean = false,
    val needForceUpdate: Boolean = false,
    var versionName: String = "",
    val apkUrl: String = "",
    val apkCode: String = "",
    var instruction: String = "",
)
