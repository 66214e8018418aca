/*
 * Keeps SIP call settings and the list of support languages. The config id, caller id, timestamp
 * and expiry accessors map onto SipPrefs fields, while languages go through SipConfigDataStore.
 * The language list is read from the data store first. Only when nothing is stored is it fetched
 * from the network, converted to SipLanguage and cached.
 */
package org.melvorix.slots.account.support.voicechat.service

import com.melvorix.onexcore.data.network.ServiceGenerator
import io.reactivex.Maybe
import io.reactivex.Single
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.slots.account.support.voicechat.sip.SipConfigDataStore
import org.melvorix.slots.account.support.voicechat.sip.SipPrefs

class SipConfigRepository(
    private val sipConfigDataStore: SipConfigDataStore,
    serviceGenerator: ServiceGenerator,
    private val sipPrefs: SipPrefs
) {

    /**
     * Asks the generator for a service each time it is invoked.
     */
    private val service: () -> SipConfigService = {
        serviceGenerator.getService(SipConfigService::class)
    }

    fun getSipConfigId(): Long = sipPrefs.endTimeBlock

    fun getSipCallerId(): Long = sipPrefs.endTimeDelayBlock

    fun getSipTimestamp(): Long = sipPrefs.timeBlock

    fun getSipExpiry(): Long = sipPrefs.timeCall

    fun setSipConfigId(id: Long) { sipPrefs.endTimeBlock = id }

    fun setSipCallerId(id: Long) { sipPrefs.endTimeDelayBlock = id }

    fun setSipTimestamp(timestamp: Long) { sipPrefs.timeBlock = timestamp }

    fun setSipExpiry(expiry: Long) { sipPrefs.timeCall = expiry }

    fun saveLanguage(language: SipLanguage) = sipConfigDataStore.setCurrentSipLanguage(language)

    val savedLanguage: Maybe<SipLanguage>
        get() = sipConfigDataStore.getCurrentSipLanguageMaybe()

    val currentLanguage: SipLanguage
        get() = sipConfigDataStore.getCurrentSipLanguage()

    fun getSipLanguages(
        partnerId: Int
    ): Single<List<SipLanguage>> {
        // service.invoke() runs on every call of this method. switchIfEmpty subscribes to the
        // network request only when the stored Maybe completes empty.
        return sipConfigDataStore
            .getSipLanguagesMaybe()
            .switchIfEmpty(
                service.invoke()
                    .getSipLanguages(partnerId)
                    .map { languages ->
                        languages.map { resultLanguage ->
                            SipLanguage(resultLanguage)
                        }
                    }
                    .map { languages ->
                        sipConfigDataStore.setSipLanguages(languages)
                        // Caches the converted list so later calls read it from the data store
                        // instead of the network.
                        languages
                    }
            )
    }
}
