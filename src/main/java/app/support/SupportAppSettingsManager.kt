package app.support

import android.content.Context
import android.os.Build
import common.AppSettingsManager

/**
 * The app values the support chat (support.SupportRepository) reads, joined from what the app already holds:
 * the version, package and test header the start hands to [SupportLibrary], the device's OS release, the app's
 * label, and the app settings (site id, service address).
 * The tree gives no support title, chat server or chat host id of its own: the title is the app's label, the
 * chat server falls back to the app's service address (as the config's empty chat URL falls back) and the
 * host id is the app's site id.
 */
class SupportAppSettingsManager(
    private val library: SupportLibrary,
    private val context: Context,
    private val appSettings: com.melvorix.onexcore.domain.AppSettingsManager
) : AppSettingsManager {

    override fun getSupportTitle(): String = getAppName()

    override fun getDefaultServerUrl(): String = appSettings.service()

    override fun getAppId(): Int = appSettings.getSiteId()

    override fun getAuthTestHeader(): String = library.authTest

    override fun getAppVersion(): String = library.versionName

    override fun getPackageName(): String = library.applicationId

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    override fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
