package permissions

import android.app.Activity

/** The app's system settings page (permissions), as the games start screen opens it. */
object AppSettingsNavigator {
    fun openAppSettings(activity: Activity) = AppSettingsHelper.openSettings(activity)
}
