package org.melvorix.ui_common.providers

/**
 * Implemented by the Application: whether screens draw the night theme. Activities ask it before
 * setting their theme.
 */
interface NightModePrefsProvider {
    fun isNightModeEnabled(): Boolean

    /** The same answer as isNightModeEnabled, for callers that use the shorter name. */
    fun isNightMode(): Boolean = isNightModeEnabled()
}
