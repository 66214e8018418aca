/*
 * Logs settings and security screen actions. Three methods build a one-entry Bundle and send it
 * through logRawEvent, while session termination uses logEventParam. Nothing is stored between
 * calls.
 */
package org.melvorix.slots.feature.analytics.domain

import android.os.Bundle
import app.security.SecurityItemType

class SecurityAnalytics(private val firebaseHelper: FirebaseHelper) {

    /**
     * With the default false this records the settings button; true records the alert window
     * button. Both go under SettingsScreen.
     */
    fun logSecurityAlertButton(isAlert: Boolean = false) {
        val data = Bundle().apply {
            putString(
                "Item_name",
                if (isAlert) "SecurityAlertWindow_Button" else "SecuritySetting_Button"
            )
        }
        firebaseHelper.logRawEvent("SettingsScreen", data)
    }

    fun logEmailUse(isEmailUse: Boolean) {
        val data = Bundle().apply {
            putString("Email_Use", if (isEmailUse) "Active" else "Inactive")
        }
        firebaseHelper.logRawEvent("SecurityScreen", data)
    }

    fun logSecurityType(type: SecurityItemType) {
        val data = Bundle().apply {
            putString("Item_name", type.getAnalyticsName())
        }
        firebaseHelper.logRawEvent("SecurityScreen", data)
    }

    fun logTerminateAllSessions() {
        firebaseHelper.logEventParam("SecurityScreen", "session", "terminate_all")
    }

    companion object
}
