/*
 * Gathers the user's SIP calling settings. Most getters and setters forward to SIP preferences or
 * the SIP config repository, and a few methods build identifiers from the user id, the geo country
 * code and the game settings. getSipLanguages loads the language list, settles on one selected
 * language, saves it and flags it as current in the returned list. buildSipLogin reads that saved
 * language back, so it depends on a language having been set earlier, for example by
 * getSipLanguages.
 */
package app.sip2

import app.prefs.TestPrefsRepository
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import geo.GeoRepository
import model.language.SipLanguage
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.melvorix.slots.feature.support.sip.presentation.EndCallButtonService
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences
import sip.SipRepository
import geoip.GeoIp

class UserSipConfigInteractor(
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val appSettingsManager: GameInfo,
    private val sipConfigRepository: SipRepository,
    private val geoRepository: GeoRepository,
    private val sipPrefs: SipPreferences,
    private val testRepository: TestPrefsRepository
) {

    fun getLanguages() = sipPrefs.getDomains()

    fun getLastSipUserId() = sipConfigRepository.getSipTime()

    fun getLastSipServerId() = sipConfigRepository.getSipTimeout()

    fun isSipEnabled() = sipPrefs.isMuteTag()

    fun getEndCallServiceClass(): Class<*> = EndCallButtonService::class.java

    fun isSipAutoLogin() = sipPrefs.isSpreakerTag()

    fun getSipPort() = sipConfigRepository.getSipLastTime()

    fun getSipRegionId() = sipConfigRepository.getSipCallId()

    /**
     * Both lookups run together; for example sportId 1, user 123 and country DE give
     * 1_Android_123_DE, with _CRMTST appended when the test SIP server flag is set.
     */
    fun getUserKey(): Single<String> {
        return Single.zip(
            userInteractor.getUserId(),
            geoRepository.getGeoIp(),
            BiFunction { userId: Long, geoInfo: GeoIp -> userId to geoInfo.countryCode }
        ).map { (userId, countryCode) ->
            if (testRepository.isTestServerSip()) {
                "${appSettingsManager.sportId}_Android_${userId}_${countryCode}_CRMTST"
            } else {
                "${appSettingsManager.sportId}_Android_${userId}_${countryCode}"
            }
        }
    }

    fun getSipLanguages(): Single<Pair<List<SipLanguage>, SipLanguage>> {
        // The fallback is worked out inside flatMap, so an empty loaded list ends in
        // BadDataResponseException. The chosen language is then saved through setLanguage, and
        // only the entry with its languageId is marked current.
        return sipConfigRepository.loadSipLanguages(appSettingsManager.sportId)
            .flatMap { sipLanguages ->
                // Without a stored language, take the one matching the app language, else the first one
                sipConfigRepository.observeCurrentSipLanguage()
                    .switchIfEmpty(
                        Single.just(
                            sipLanguages.firstOrNull {
                                // The match ignores case, so a webLanguageName of EN matches an
                                // app language of en.
                                it.webLanguageName.equals(appSettingsManager.extraInfo, ignoreCase = true)
                            } ?: sipLanguages.firstOrNull() ?: throw BadDataResponseException()
                        )
                    ).map { sipLanguages to it }
            }
            .doOnSuccess { (_, selectedLanguage) -> setLanguage(selectedLanguage) }
            .map { (sipLanguages, selectedLanguage) ->
                sipLanguages.map { it.copy(current = it.languageId == selectedLanguage.languageId) } to selectedLanguage
            }
    }

    /**
     * For example, user 123 gives 123__ followed by the league name, with a double underscore as
     * the separator.
     */
    fun getUserDeviceKey(): Single<String> {
        return userInteractor.getUserId().flatMap {
            Single.just(String.format("%s__%s", it, appSettingsManager.leagueName))
        }
    }

    /**
     * position must be a valid index into the languages from sipPrefs, or the indexing throws.
     */
    fun getLanguageName(position: Int) = getLanguages()[position]

    /**
     * Each setter below stores the value that the matching getter above reads back from the same
     * repository or preferences store.
     */
    fun setSipUserId(userId: Long) {
        sipConfigRepository.setSipTime(userId)
    }

    fun setSipServerId(serverId: Long) {
        sipConfigRepository.setSipTimeout(serverId)
    }

    fun setSipCallEnabled(isEnabled: Boolean) {
        sipPrefs.setMuteTag(isEnabled)
    }

    fun setSipAutoLogin(enabled: Boolean) {
        sipPrefs.setSpreakerTag(enabled)
    }

    fun setSipPort(port: Long) {
        sipConfigRepository.setSipLastTime(port)
    }

    fun setSipRegionId(region: Long) {
        sipConfigRepository.setSipCallId(region)
    }

    fun setLanguage(language: SipLanguage) {
        sipConfigRepository.setCurrentSipLanguage(language)
    }

    fun buildSipLogin(domain: String): String {
        return sipConfigRepository.getCurrentSipLanguage().webLanguageName + "@" + domain
    }
}
