/*
 * Fetches an encrypted update description and decrypts it with the IV and key from Security. It
 * parses the result with Gson into UpdateInfo and reduces it to a Triple of URL, flag and version
 * code.
 */
package app.security.di

import app.network2.ServiceGenerator
import com.google.gson.Gson
import com.melvorix.domainresolver.utils.CryptoDomainUtils as CryptoHelper
import common.model.GameInfo
import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import io.reactivex.Single
import org.melvorix.slots.feature.update.data.service.AppUpdaterApiService
import org.melvorix.slots.util.Security
import updates.UpdateInfo

class UpdateChecker(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val security: Security,
) {
    /**
     * A plain function, not a cached value: each checkUpdates2 call asks serviceGenerator for a
     * service again.
     */
    private val serviceLazy: () -> AppUpdaterApiService = {
        serviceGenerator.getService(AppUpdaterApiService::class)
    }
    private fun getUpdateUrl() =
        appSettingsManager.getSportName() + "/releases_android/one_x_games/ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    fun checkUpdates2(isBeta: Boolean = false, isForced: Boolean = false): Single<Triple<String, Boolean, Int>> =
        serviceLazy.invoke().checkUpdates(getUpdateUrl())
            .map { it.string() }
            .map(::decryptResponse)
            .map(::parseUpdateInfo)
            .map { mapResult(isBeta, isForced, it) }

    /**
     * An excluded 1178, or a minVersion above 19, gives flag true; a maxVersion above 19, or
     * isForced, gives false; otherwise the empty Triple is returned. The beta branch is reached
     * only when maxVersion is at most 19 and requires it not below 19, so exactly 19. For example,
     * minVersion 10 and maxVersion 25 give (url, false, versionCode).
     */
    private fun mapResult(isBeta: Boolean, isForced: Boolean, body: UpdateInfo): Triple<String, Boolean, Int> {
        var result = Triple("", false, 0)
        if (body.excludedVersions.orEmpty().any { it == 1178L }) {
            result = Triple(body.url, true, body.versionCode)
        }
        val belowMaxVersion = 19 > body.maxVersion
        result = when {
            result.second -> result
            19 < body.minVersion -> Triple(body.url, true, body.versionCode)
            19 < body.maxVersion -> Triple(body.url, false, body.versionCode)
            1178L < body.versionCode && isBeta && !belowMaxVersion -> Triple(body.url, false, body.versionCode)
            isForced -> Triple(body.url, false, body.versionCode)
            else -> result
        }
        return result
    }

    private fun decryptResponse(encrypted: String) = CryptoHelper.decrypt(encrypted, CryptoParams(security.getIV(), security.getKey()))

    private fun parseUpdateInfo(respJson: String): UpdateInfo = Gson().fromJson(respJson, UpdateInfo::class.java)
}
