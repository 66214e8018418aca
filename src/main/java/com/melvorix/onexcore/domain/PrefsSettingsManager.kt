/*
 * Declares four accessors: a preferences name and key, and two boolean flags.
 */
package com.melvorix.onexcore.domain

interface PrefsSettingsManager {
    fun getPrefsName(): String
    fun getPrefsKey(): String
    fun isFirstLaunch(): Boolean
    fun isNotificationsEnabled(): Boolean
}
