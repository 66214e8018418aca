/*
 * Puts the in-memory SipConfigDataStore, the remote SipConfigService and SipPreferences behind one
 * API. Language lists come from the store when it holds one. Otherwise they are fetched, mapped
 * and stored. The current language exists only in memory. Block end times, delays, last time and
 * call id are read from and written to SipPreferences.
 */
package sip

import model.language.SipLanguage
import response.mapping.ResponseMapper
import io.reactivex.Maybe
import io.reactivex.Single
import app.network2.ServiceGenerator
import org.melvorix.slots.feature.support.sip.data.SipConfigService
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences
import org.melvorix.client1.sip.data.SipLanguageResponse

class SipRepository(
    private val sipConfigDataStore: SipConfigDataStore,
    serviceGenerator: ServiceGenerator,
    private val sipLanguageMapper: ResponseMapper,
    private val sipPrefs: SipPreferences,
) {
    /**
     * Looks the service up from the generator each time the lambda is invoked.
     */
    private val sipServiceProvider = { serviceGenerator.getService(SipConfigService::class) }

    fun observeCurrentSipLanguage(): Maybe<SipLanguage> {
        return sipConfigDataStore.getCurrentSipLanguageMaybe()
    }

    fun getCurrentSipLanguage(): SipLanguage {
        return sipConfigDataStore.getCurrentSipLanguage()
    }

    /**
     * The SIP time is the end-of-block value kept in preferences, and setSipTime writes the same
     * entry.
     */
    fun getSipTime(): Long {
        return sipPrefs.getEndTimeBlock()
    }

    /**
     * The timeout is the end-of-delay-block value, paired with setSipTimeout.
     */
    fun getSipTimeout(): Long {
        return sipPrefs.getEndTimeDelayBlock()
    }

    // Cached languages when present, otherwise loaded from the service and cached
    fun loadSipLanguages(feedId: Int): Single<List<SipLanguage>> =
        sipConfigDataStore.getSipLanguagesMaybe().switchIfEmpty(
            sipServiceProvider.invoke().getSipLanguages(feedId).map(::mapSipLanguages)
                .doOnSuccess(::storeSipLanguages)
        )

    /**
     * Each response element is converted by the shared ResponseMapper, and the order is kept.
     */
    private fun mapSipLanguages(sipLanguageResponse: List<SipLanguageResponse>): List<SipLanguage> =
        sipLanguageResponse.map { sipLanguageMapper.map(it) }

    /**
     * This runs only through doOnSuccess, so a failed fetch caches nothing. An empty fetched list
     * is stored, but the store still reports it as absent, so the next load fetches again.
     */
    private fun storeSipLanguages(sipLanguages: List<SipLanguage>) {
        sipConfigDataStore.setSipLanguages(sipLanguages)
    }

    fun getSipLastTime(): Long {
        return sipPrefs.getTimeBlock()
    }

    /**
     * The call id is stored under the preferences' time-call entry.
     */
    fun getSipCallId(): Long {
        return sipPrefs.getTimeCall()
    }

    fun setCurrentSipLanguage(language: SipLanguage) {
        sipConfigDataStore.setCurrentSipLanguage(language)
    }

    fun setSipTime(l: Long) {
        sipPrefs.setEndTimeBlock(l)
    }

    fun setSipTimeout(l: Long) {
        sipPrefs.setEndTimeDelayBlock(l)
    }

    fun setSipLastTime(l: Long) {
        sipPrefs.setTimeBlock(l)
    }

    fun setSipCallId(l: Long) {
        sipPrefs.setTimeCall(l)
    }
}
