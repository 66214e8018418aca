/*
 * Domain day states, named the same as the response enum because mapping matches them by name.
 */
package com.drarorix.gamesmodel.weekly.domain

enum class DayStatus {
    INTERRUPTED,
    COMPLETED,
    ACTIVE,
    AWAITING,
    TAKE_REWARD
}
