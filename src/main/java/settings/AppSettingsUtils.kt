package settings

import android.app.Activity
import permissions.AppSettingsNavigator

/** The app's system settings page (permissions). */
object AppSettingsUtils {
    fun openSettingsApp(activity: Activity) = AppSettingsNavigator.openAppSettings(activity)
}
