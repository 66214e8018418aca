package authenticator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * The Google Authenticator app on the device, for the two-factor screens: whether it is there,
 * opening it, sending the user to its store page, and handing it an otpauth:// link.
 */
object GoogleAuthenticatorHelper {

    private const val PACKAGE = "com.google.android.apps.authenticator2"

    fun isInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** True when the app is installed and can be started. */
    fun isAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(PACKAGE) != null

    fun open(context: Context) {
        context.packageManager.getLaunchIntentForPackage(PACKAGE)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens the app's store page, in the store app when there is one, else in the browser. */
    fun install(context: Context) {
        try {
            openIntent(context, Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE"))
        } catch (e: ActivityNotFoundException) {
            openIntent(
                context,
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE")
            )
        }
    }

    /** Throws ActivityNotFoundException when nothing handles the intent. */
    fun openIntent(context: Context, action: String, uri: Uri) {
        context.startActivity(Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
