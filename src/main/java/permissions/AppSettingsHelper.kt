package permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettingsHelper {

    /**
     * Opens this app's page in the system settings, where a permission denied for good can still
     * be granted.
     */
    fun openSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
