package app.navigation

import android.os.Build

/**
 * The device maker, for choosing its own app market: Huawei (and Honor, whose devices use the
 * Huawei market as a fallback), Xiaomi, HeyTap (OPPO, OnePlus, realme) and vivo.
 */
object MarketChannels {
    private val manufacturer: String
        get() = Build.MANUFACTURER.orEmpty().lowercase()

    fun isHuaweiDevice(): Boolean = manufacturer == "huawei"

    fun isHuaweiFallback(): Boolean = manufacturer == "honor"

    fun isHuawei(): Boolean = isHuaweiDevice() || isHuaweiFallback()

    fun isXiaomiDevice(): Boolean = manufacturer == "xiaomi"

    fun isHeytapDevice(): Boolean = manufacturer == "oppo" || manufacturer == "oneplus" || manufacturer == "realme"

    fun isVivoDevice(): Boolean = manufacturer == "vivo"
}
