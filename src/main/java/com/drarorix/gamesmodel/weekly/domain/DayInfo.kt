/*
 * Domain day entry with non-null fields, where the duration is in milliseconds.
 */
package com.drarorix.gamesmodel.weekly.domain

data class DayInfo (
    val number: Int,
    val status: DayStatus,
    val milliseconds: Long,
    val currentDay: Boolean
)
