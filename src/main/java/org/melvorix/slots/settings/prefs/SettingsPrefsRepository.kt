/*
 * Reads three notification switches from Prefs on every access, with the light off and both push
 * options on when nothing is stored.
 */
package org.melvorix.slots.settings.prefs

import com.melvorix.utils.Prefs

class SettingsPrefsRepository(private val prefs: Prefs) {
    val isNotificationLightEnabled: Boolean
        get() = prefs.getBoolean("NOTIFICATION_LIGHT", false)
    val isPushNewsEnabled: Boolean
        get() = prefs.getBoolean("PUSH_NEWS", true)
    val isPushTrackingEnabled: Boolean
        get() = prefs.getBoolean("PUSH_TRACKING", true)
}
