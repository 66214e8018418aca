/*
 * Logs security screen actions as SecurityScreen events and the alert button as a SettingsScreen
 * event, each with one string parameter in a Bundle.
 */
package org.melvorix.slots.util.analytics

import android.os.Bundle
import org.melvorix.slots.account.security.models.SecuritySettingType

object SecurityLogger {


    /*
    * Logs security settings button parameters
    * */

    fun logEmailUse(isActiveState: Boolean) {
        val key = "Email_Use"
        // The boolean is logged as the text Active or Inactive under Email_Use.
        val param = if (isActiveState) "Active" else "Inactive"
        FirebaseHelper.logEvent("SecurityScreen", Bundle().apply { putString(key, param) })
    }

    fun logSecuritySetting(type: SecuritySettingType) {
        // The Item_name value comes from the setting type's getButtonTag, so a change to that tag
        // changes what is logged.
        FirebaseHelper.logEvent(
            "SecurityScreen",
            Bundle().apply { putString("Item_name", type.getButtonTag()) })
    }

    fun logTerminateAllSessions() {
        FirebaseHelper.logEventParam("SecurityScreen", "session", "terminate_all")
    }


    /*
    * Logs security alert window parameters
    * */

    fun logSettingsAlertButton(securityAlert: Boolean = false) {
        val key = "Item_name"
        // With the default false, a call with no argument logs SecuritySetting_Button; true logs
        // SecurityAlertWindow_Button.
        val param = if (securityAlert) "SecurityAlertWindow_Button" else "SecuritySetting_Button"
        FirebaseHelper.logEvent("SettingsScreen", Bundle().apply { putString(key, param) })
    }
}
