/*
 * Fetches an encrypted release descriptor from a URL built from the stored API token, decrypts it
 * with the IV and key from Security, parses it with Gson into ResolveVersionResponse, and reduces
 * it to a Triple of update URL, forced flag and build version. Callers get the result as a Single,
 * and nothing is kept between calls.
 */
package org.melvorix.slots.main.update.repository

import com.google.gson.Gson
import com.melvorix.domainresolver.models.DecryptData
import com.melvorix.domainresolver.utils.CryptoDomainUtils
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single
import org.melvorix.slots.main.update.model.ResolveVersionResponse
import org.melvorix.slots.main.update.service.AppUpdaterApiService
import org.melvorix.slots.util.Security

class AppUpdaterRepository(
    serviceGenerator: ServiceGenerator,
    private val settingsManager: AppSettingsManager
) {
    /**
     * The lambda asks the ServiceGenerator for the service each time it is invoked, so each
     * checkUpdate call obtains its own service.
     */
    private val serviceProvider: () -> AppUpdaterApiService = {
        serviceGenerator.getService(AppUpdaterApiService::class)
    }

    private fun buildCheckUrl(): String {
        return "${settingsManager.getApiToken()}/releases_android/one_x_games/ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }

    /**
     * The branches are tried in order, and only the first that matches sets the result; if none
     * matches, the result stays ("", false, 0). Example: minVersionCode 15 gives forced true even
     * when versionCode is also above 14. With versionCode 14, minVersionCode at most 14 and
     * buildVersion 300, the update is optional only when checkBuild is true. Otherwise force alone
     * yields an optional update.
     */
    fun checkUpdate(checkBuild: Boolean = false, force: Boolean = false): Single<Triple<String, Boolean, Int>> {
        return serviceProvider.invoke()
            .checkUpdates(buildCheckUrl())
            .map { body -> body.string() }
            .map { rawResponse ->
                val security = Security()
                // An exception thrown while decrypting or parsing ends the Single with that error
                // instead of a result.
                val json = CryptoDomainUtils.decrypt(rawResponse, DecryptData(security.getIV(), security.getKey()))
                Gson().fromJson(json, ResolveVersionResponse::class.java)
            }
            .map { resolveVersionResponse: ResolveVersionResponse ->
                var needUpdate = Triple("", false, 0)
                // Builds listed by the server are forced to update
                if (resolveVersionResponse.forceUpdateBuilds.orEmpty().any { it == 263L }) {
                    needUpdate = Triple(resolveVersionResponse.updateURL.orEmpty(), true, resolveVersionResponse.buildVersion)
                }
                val causeDamage = 14 > resolveVersionResponse.versionCode
                if (needUpdate.second) {
                    // A build that the server lists stays forced.
                } else if (14 < resolveVersionResponse.minVersionCode) {
                    needUpdate = Triple(resolveVersionResponse.updateURL.orEmpty(), true, resolveVersionResponse.buildVersion)
                } else if (14 < resolveVersionResponse.versionCode) {
                    needUpdate = Triple(resolveVersionResponse.updateURL.orEmpty(), false, resolveVersionResponse.buildVersion)
                } else if (263L < resolveVersionResponse.buildVersion && checkBuild && !causeDamage) {
                    needUpdate = Triple(resolveVersionResponse.updateURL.orEmpty(), false, resolveVersionResponse.buildVersion)
                } else if (force) {
                    needUpdate = Triple(resolveVersionResponse.updateURL.orEmpty(), false, resolveVersionResponse.buildVersion)
                }
                needUpdate
            }
    }
}
