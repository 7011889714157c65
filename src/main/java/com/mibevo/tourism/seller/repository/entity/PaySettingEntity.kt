/*
 * Carries a single payment setting, a switch for others paying, which is off by default.
 */
package com.mibevo.tourism.seller.repository.entity

data class PaySettingEntity(
    val othersPaidSwitch: Boolean = false
)
