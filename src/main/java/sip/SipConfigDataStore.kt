/*
 * Keeps the current SIP language and the language list in memory. Each is offered as a Maybe that
 * stays empty until it is set or after clearCache.
 */
package sip

import model.language.SipLanguage
import io.reactivex.Maybe

class SipConfigDataStore {

    private var currentSipLanguage: SipLanguage? = null
    private var sipLanguages: List<SipLanguage>? = null

    fun clearCache() {
        currentSipLanguage = null
        sipLanguages = null
    }

    fun getCurrentSipLanguageMaybe(): Maybe<SipLanguage> {
        val language = currentSipLanguage
        return if (language != null) {
            Maybe.just(language)
        } else {
            Maybe.empty()
        }
    }

    fun getSipLanguagesMaybe(): Maybe<List<SipLanguage>> {
        val languages = sipLanguages
        // An empty list counts as absent, so switchIfEmpty in SipRepository fetches from the
        // service again.
        return if (languages == null || languages.isEmpty()) {
            Maybe.empty()
        } else {
            Maybe.just(languages)
        }
    }

    /**
     * With nothing set, returns a placeholder SipLanguage(0, "", "") instead of null.
     */
    fun getCurrentSipLanguage(): SipLanguage = currentSipLanguage ?: SipLanguage(0, "", "")

    fun setCurrentSipLanguage(current: SipLanguage) {
        currentSipLanguage = current
    }

    fun setSipLanguages(items: List<SipLanguage>) {
        sipLanguages = items
    }

}
