/*
 * Builds SIP identity strings and resolves the SIP language by combining user, profile, geo-IP and
 * test-mode sources, with sipConfigRepository as the store. loadLanguageState fetches the language
 * list using profile and geo-IP country codes. It then picks a stored or fallback language,
 * persists it through saveLanguage and marks it current in the returned list. The remaining
 * one-line methods forward straight to repository getters and setters, so their results are
 * whatever that repository holds.
 */
package app.sip

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.domain.user.UserInteractor
import geo.GeoInteractorProvider
import model.language.SipLanguage
import io.reactivex.Single
import profile.interactor.ProfileInteractor
import app.game.state.GameSessionRepository
import common.model.GameInfo
import common.model.TestRepository

class SipSettingsInteractor(
    private val appSettingsManager: GameInfo,
    private val sipConfigRepository: GameSessionRepository,
    private val geoInteractorProvider: GeoInteractorProvider,
    private val testRepository: TestRepository,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor
) {
    /**
     * Joins the user id and the Android id with a double underscore, so user 42 yields "42__"
     * followed by the Android id.
     */
    fun loadUserId(): Single<String> {
        return userInteractor.getUserId().flatMap { Single.just("${it}__${appSettingsManager.getAndroidId()}") }
    }

    /**
     * Zip waits for both user id and country code, and fails if either source fails; the result
     * looks like 1_Android_42_RU for sportId 1, user 42 and country RU.
     */
    fun loadUserDisplayName(): Single<String> {
        return Single.zip(
            userInteractor.getUserId(),
            profileInteractor.getCountryCode()
        ) { userId, countryCode -> userId to countryCode }
            .map {
                "${appSettingsManager.sportId}_Android_${it.first}_${it.second}"
            }.map {
                // The test flag is read when the value is emitted, not when the Single is built,
                // and only adds the _CRMTST suffix.
                if (testRepository.isTestEnabled()) {
                    "${it}_CRMTST"
                } else {
                    it
                }
            }
    }

    /**
     * Returns every language with current set only on the chosen one, paired with the chosen
     * language itself.
     */
    fun loadLanguageState(): Single<Pair<List<SipLanguage>, SipLanguage>> {
        return Single.zip(
            profileInteractor.getProfile2().map { it.codeCountry },
            geoInteractorProvider.getGeoIp()
        ) { country, ipCountry -> country to ipCountry.countryCode }
            .flatMap {
                // it.second is the geo-IP country and it.first the profile country, so the geo
                // value is passed before the profile value.
                sipConfigRepository.loadGames(
                    appSettingsManager.sportId,
                    appSettingsManager.eventType,
                    appSettingsManager.groupId,
                    appSettingsManager.extraInfo,
                    it.second,
                    it.first,
                    appSettingsManager.startTime
                )
            }.flatMap { items ->
                sipConfigRepository.observeItems().switchIfEmpty(Single.fromCallable {
                    // Used only when observeItems emits nothing; the stored count value is then
                    // treated as the preferred language id.
                    sipConfigRepository.getCount()
                }.map { prefLanguage ->
                    // -1: no language saved yet, match the app language instead
                    if (prefLanguage == -1) {
                        // Matches the web language name case-insensitively against extraInfo, else
                        // takes the last item; an empty list throws BadDataResponseException.
                        items.find { it.webLanguageName.equals(appSettingsManager.extraInfo, true) } ?: items.lastOrNull()
                            ?: throw BadDataResponseException()
                    } else {
                        // A saved id that is not in the list falls back to the last item instead
                        // of failing.
                        items.find { it.languageId == prefLanguage } ?: items.lastOrNull()
                        ?: throw BadDataResponseException()
                    }
                }).map {
                    items to it
                }
            }.doOnSuccess {
                // Persists the chosen language before the list is marked; an exception thrown by
                // saveLanguage turns into an error of the Single.
                saveLanguage(it.second)
            }.map { language ->

                language.first.map { it.copy(current = it.languageId == language.second.languageId) } to language.second
            }
    }

    /**
     * Writes the language object and then its id, as two separate repository calls.
     */
    fun saveLanguage(selectedLanguage: SipLanguage) {
        sipConfigRepository.addItem(selectedLanguage)
        sipConfigRepository.setState(selectedLanguage.languageId)
    }

    fun isSipEnabled() = sipConfigRepository.isFinished()
    fun isSipConnected() = sipConfigRepository.isActive()
    fun getSipTimeout() = sipConfigRepository.getLastUpdate()
    fun setSipTimeout(timeout: Long) = sipConfigRepository.setSessionId(timeout)
    fun setSipLimit(time: Long) = sipConfigRepository.setStartTime(time)
    fun setSipRecording(enabled: Boolean) = sipConfigRepository.setVisible(enabled)
    fun setSipVoiceMail(enabled: Boolean) = sipConfigRepository.setEnabled(enabled)
    fun setSipRetryDelay(delay: Long) = sipConfigRepository.setEndTime(delay)
    /**
     * Reads getConfigList afresh on each call and indexes it directly, with no bounds check here.
     */
    fun getConfigItem(i: Int) = getConfigList()[i]
    fun getConfigList() = sipConfigRepository.getOptions()
    fun getSipPort() = sipConfigRepository.getTimeLeft()
    fun getSipKeepAlive() = sipConfigRepository.getBalance()
}
