/*
 * Reads two notification flags from unencrypted preferences on each access: the light flag
 * defaults to off and push tracking defaults to on when nothing is stored.
 */
package app.prefs

import app.prefs2.UnsecurePreferences

class NotificationPrefs(private val prefs: UnsecurePreferences) {
    val isNotificationLightEnabled: Boolean
        get() = prefs.getBoolean(KEY_NOTIFICATION_LOGHT, false)

    val isPushTrackingEnabled: Boolean
        get() = prefs.getBoolean(KEY_PUSH_TRACKING, true)

    companion object {
        private const val KEY_NOTIFICATION_LOGHT = "NOTIFICATION_LIGHT"
        private const val KEY_PUSH_TRACKING = "PUSH_TRACKING"
    }
}
