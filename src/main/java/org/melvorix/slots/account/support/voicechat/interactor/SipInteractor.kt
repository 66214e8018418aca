/*
 * Gathers the values a voice-support call needs: the SIP address, a display name built from
 * partner id, user id and country code, a device key, and the support language. Most getters and
 * setters pass straight through to SipPrefs or SipConfigRepository, and the repository stores its
 * values in SipPrefs too. The language list comes from the repository; a current language is
 * picked and saved, and the list is returned with that entry flagged.
 */
package org.melvorix.slots.account.support.voicechat.interactor

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.geo.GeoIp
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.games.R
import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService
import org.melvorix.slots.account.support.voicechat.service.SipConfigRepository
import org.melvorix.slots.account.support.voicechat.sip.SipPrefs
import org.melvorix.slots.geo.repositories.GeoRepository
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.util.StringUtils

class SipInteractor(
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val sipConfigRepository: SipConfigRepository,
    private val geoRepository: GeoRepository,
    private val sipPrefs: SipPrefs,
    private val testRepository: TestPrefsRepository
) {

    val endCallServiceClass: Class<*>
        get() = EndCallButtonService::class.java

    /**
     * Joins the current language's webLanguageName and the domain with "@"; for example, name "x"
     * and domain "d" give "x@d".
     */
    fun buildSipAddress(domain: String) =
        sipConfigRepository.currentLanguage.webLanguageName + "@" + domain

    /**
     * Waits for both the user id and the geo lookup, and fails if either fails. Partner 1, user 42
     * and country "DE" give "1_Android_42_DE", with "_CRMTST" appended when the test-server SIP
     * flag is set.
     */
    fun getDisplayName(): Single<String> =
        Single.zip(
            userManager.userId,
            geoRepository.getGeoIp(),
            BiFunction<Long, GeoIp, Pair<Long, String>> { id, geoIp -> Pair(id, geoIp.countryCode) }
        ).map {
            val userId = it.first
            // Despite its name, this holds the country code string, not a GeoIp.
            val geoIp = it.second

            // The flag is read when the zipped values arrive, not when the Single is built.
            if (testRepository.isTestServerSipEnabled)
                appSettingsManager.partnerId.toString() + "_Android_" +
                        userId.toString() + "_" + geoIp + "_CRMTST"
            else
                appSettingsManager.partnerId.toString() + "_Android_" +
                        userId.toString() + "_" + geoIp
        }

    fun getCallTitle(): String = StringUtils.getStringOrEmpty(R.string.afv_ast_eq)

    /**
     * The registered and enabled flags and the login live directly in SipPrefs. Config id, caller
     * id, timestamp and expiry go through SipConfigRepository, which keeps them in SipPrefs as
     * well.
     */
    fun getSipRegistered(): Boolean = sipPrefs.spreakerTag

    fun getSipLogin(): String = sipPrefs.domain

    fun getSipConfigId(): Long = sipConfigRepository.getSipConfigId()

    fun getSipCallerId(): Long = sipConfigRepository.getSipCallerId()

    fun getSipEnabled(): Boolean = sipPrefs.muteTag

    fun getSipTimestamp(): Long = sipConfigRepository.getSipTimestamp()

    fun getSipExpiry(): Long = sipConfigRepository.getSipExpiry()

    fun setSipConfigId(id: Long) = sipConfigRepository.setSipConfigId(id)

    fun setSipCallerId(id: Long) = sipConfigRepository.setSipCallerId(id)

    fun setSipEnabled(enabled: Boolean) {
        sipPrefs.muteTag = enabled
    }

    fun setSipRegistered(registered: Boolean) {
        sipPrefs.spreakerTag = registered
    }

    fun setSipTimestamp(timestamp: Long) {
        sipConfigRepository.setSipTimestamp(timestamp)
    }

    fun setSipExpiry(expiry: Long) {
        sipConfigRepository.setSipExpiry(expiry)
    }

    fun getDeviceUserKey(): Single<String> {
        // User 42 gives "42__" followed by the device id; the separator is two underscores.
        return userManager.userId.map { userId ->
            String.format("%s__%s", userId, appSettingsManager.deviceId)
        }
    }

    fun setCurrentLanguage(language: SipLanguage) {
        sipConfigRepository.saveLanguage(language)
    }

    /**
     * Rebuilt on every access, and each subscription also saves the language it picks.
     */
    val languagesWithCurrent: Single<Pair<List<SipLanguage>, SipLanguage>>
        get() {
            return sipConfigRepository.getSipLanguages(appSettingsManager.partnerId)
                .flatMap { languages ->
                    val savedLanguage = sipConfigRepository.savedLanguage
                    // Picks a language whose webLanguageName equals the user agent, ignoring case.
                    val userLanguage = languages.firstOrNull {
                        it.webLanguageName.equals(
                            appSettingsManager.userAgent,
                            ignoreCase = true
                        )
                    }
                    // Falls back to the first language. An empty list fails the Single with
                    // BadDataResponseException, even when a language was saved earlier, because
                    // this line runs before the saved value is checked.
                    val language = userLanguage ?: languages.firstOrNull() ?: throw BadDataResponseException()

                    // A saved language takes priority; the computed one is used only when nothing
                    // is stored.
                    savedLanguage.switchIfEmpty(Single.just(language)).map { languages to it }
                }.map {
                    // Persists the choice so that currentLanguage and buildSipAddress read it
                    // later.
                    setCurrentLanguage(it.second)
                    it
                }.map {
                    val languages = it.first
                    val currentLanguage = it.second

                    val newLanguages = languages.map {
                        // Flags entries by languageId, so a saved language missing from the list
                        // leaves every entry unflagged.
                        it.copy(current = it.languageId == currentLanguage.languageId)
                    }

                    newLanguages to currentLanguage
                }
        }
}
