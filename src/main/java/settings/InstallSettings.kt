package settings

import android.app.Activity
import permissions.AppSettingsHelper

/** The app's system settings page (permissions), as the older start screen opens it. */
object InstallSettings {
    fun open(activity: Activity) = AppSettingsHelper.openSettings(activity)
}
