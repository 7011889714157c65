/*
 * Typed reads and writes over two MMKV key-value stores, one for common values and one for user
 * values, both opened in multi-process mode. A read picks its decode call from the runtime type of
 * the default, and a write picks its encode call from the type of the value. Only Long, String,
 * Int, Boolean, Float and ByteArray are handled; any other type, and a null, throws
 * IllegalArgumentException. The stores open when this file's code is first touched, so MMKV must
 * be initialized before any call here.
 */
package app.navigation

import com.tencent.mmkv.MMKV

/**
 * 本地存贮数据-公用的存贮
 */
private val commonStore = MMKV.mmkvWithID("app_common", MMKV.MULTI_PROCESS_MODE)
/**
 * Kept apart from the common store under its own ID; getUserStore hands out this same instance.
 */
private val userStore: MMKV = MMKV.mmkvWithID("app_user", MMKV.MULTI_PROCESS_MODE)

/**
 * 读取
 */
fun <T> getCommonValue(name: String, default: T): T {
    // The default decides what is read: getCommonValue("count", 0) decodes an Int, while a default
    // of 0L decodes a Long; the result is cast to T unchecked, so T must match the default's type.
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    return when (default) {
        is Long -> commonStore.decodeLong(name, default)
        is String -> commonStore.decodeString(name, default)
        is Int -> commonStore.decodeInt(name, default)
        is Boolean -> commonStore.decodeBool(name, default)
        is Float -> commonStore.decodeFloat(name, default)
        is ByteArray -> commonStore.decodeBytes(name, default)
        else -> throw IllegalArgumentException("SHaredPreferences can't be get this type")
    } as T
}

fun <T> getUserValue(name: String, default: T): T {
    // Same dispatch as getCommonValue, run against the user store.
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    return when (default) {
        is Long -> userStore.decodeLong(name, default)
        is String -> userStore.decodeString(name, default)
        is Int -> userStore.decodeInt(name, default)
        is Boolean -> userStore.decodeBool(name, default)
        is Float -> userStore.decodeFloat(name, default)
        is ByteArray -> userStore.decodeBytes(name, default)
        else -> throw IllegalArgumentException("SHaredPreferences can't be get this type")
    } as T
}

// 保存
fun <T> saveCommonValue(name: String, t: T): Boolean =
    when (t) {
        is Long -> commonStore.encode(name, t)
        is String -> commonStore.encode(name, t)
        is Int -> commonStore.encode(name, t)
        is Boolean -> commonStore.encode(name, t)
        is Float -> commonStore.encode(name, t)
        is ByteArray -> commonStore.encode(name, t)
        else -> throw IllegalArgumentException("SHaredPreferences can't be save this type")
    }

// 保存
fun <T> saveUserValue(name: String, t: T): Boolean =
    when (t) {
        is Long -> userStore.encode(name, t)
        is String -> userStore.encode(name, t)
        is Int -> userStore.encode(name, t)
        is Boolean -> userStore.encode(name, t)
        is Float -> userStore.encode(name, t)
        is ByteArray -> userStore.encode(name, t)
        else -> throw IllegalArgumentException("SHaredPreferences can't be save this type")
    }

/**
 * Gives callers the user store itself for calls the typed helpers do not wrap; writes made through
 * it are seen by getUserValue because both use this one instance.
 */
fun getUserStore(): MMKV = userStore

/**
 * The stores as one object for callers: the writes return nothing, so a property setter can end in
 * one.
 */
object KeyValueStore {
    /**
     * The package qualifier stops the call from resolving to this member and recursing.
     */
    fun <T> getCommonValue(name: String, default: T): T = app.navigation.getCommonValue(name, default)

    fun <T> getUserValue(name: String, default: T): T = app.navigation.getUserValue(name, default)

    /**
     * Drops the Boolean that encode returns; an unsupported type still throws.
     */
    fun <T> saveCommonValue(name: String, t: T) {
        app.navigation.saveCommonValue(name, t)
    }

    fun <T> saveUserValue(name: String, t: T) {
        app.navigation.saveUserValue(name, t)
    }

    /**
     * Read through getUserStore on each access, which returns the same instance every time.
     */
    val userStore: MMKV
        get() = getUserStore()
}
