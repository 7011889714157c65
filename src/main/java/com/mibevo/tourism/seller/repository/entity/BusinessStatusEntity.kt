package com.mibevo.tourism.seller.repository.entity

/**
 * 微店经营状态: open or resting, the automatic opening time (epoch milliseconds, 0 for none), the
 * business days (every day, or the listed weekdays 1 = Monday .. 7 = Sunday) and the business
 * hours (HH:mm).
 */
class BusinessStatusEntity(
    var statusFlag: Boolean = true,
    var autoOpenFlag: Boolean = false,
    var autoOpenTime: Long = 0,
    var allDayFlag: Boolean = true,
    var weekDays: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7),
    var startTime: String = "00:00",
    var endTime: String = "23:59"
)
