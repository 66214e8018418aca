package org.melvorix.slots.base

/** The security alert delay, as the older start presenter names [AlertTimerDelay]. */
typealias AlertTimeDelay = AlertTimerDelay

/** The same delay, as the older start screen names it. */
typealias DelayState = AlertTimerDelay

/** The same delay, as the games start screen names it. */
typealias DelayInfo = AlertTimerDelay
