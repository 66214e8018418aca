/*
 * Caches the chosen SIP language and the list of available languages in memory only. Both are
 * returned as RxJava Maybes that complete empty while unset, and an empty language list counts as
 * unset.
 */
package org.melvorix.slots.account.support.voicechat.sip

import io.reactivex.Maybe
import org.melvorix.client1.sip.data.SipLanguage

class SipConfigDataStore {

    private var currentSipLanguage: SipLanguage? = null

    private var sipLanguages: List<SipLanguage>? = null

    fun getCurrentSipLanguageMaybe(): Maybe<SipLanguage> {
        return if (currentSipLanguage != null) {
            Maybe.just(currentSipLanguage)
        } else Maybe.empty()
    }

    /**
     * Never returns null. With no stored language it builds a placeholder SipLanguage from 0 and
     * blank strings instead of failing.
     */
    fun getCurrentSipLanguage(): SipLanguage = currentSipLanguage ?: SipLanguage(0, "", "")

    fun getSipLanguagesMaybe(): Maybe<List<SipLanguage>> {
        return if (sipLanguages.isNullOrEmpty()) {
            Maybe.empty()
        } else Maybe.just(sipLanguages)
    }

    fun setCurrentSipLanguage(current: SipLanguage) {
        this.currentSipLanguage = current
    }

    fun setSipLanguages(items: List<SipLanguage>) {
        this.sipLanguages = items
    }
}
