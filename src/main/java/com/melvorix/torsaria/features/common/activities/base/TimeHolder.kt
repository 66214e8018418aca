package com.melvorix.torsaria.features.common.activities.base

/**
 * The timer values a game screen kept across its re-creation: the time already counted and the
 * time the countdown runs to (see NewBaseGameWithBonusActivity.restoreSavedState).
 */
interface TimeHolder {

    fun savedTime(): Long

    fun millisFutureTime(): Long
}
