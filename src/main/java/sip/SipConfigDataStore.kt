package sip

import model.language.SipLanguage
import mu.k_2

class SipConfigDataStore {

    private var currentSipLanguage: SipLanguage? = null
    private var sipLanguages: List<SipLanguage>? = null

    fun clearCache() {
        currentSipLanguage = null
        sipLanguages = null
    }

    fun getCurrentSipLanguageMaybe(): k_2<SipLanguage> {
        val language = currentSipLanguage
        return if (language != null) {
            k_2.m(language)
        } else {
            k_2.h()
        }
    }

    fun getSipLanguagesMaybe(): k_2<List<SipLanguage>> {
        val languages = sipLanguages
        // An empty list counts as not cached, so this never reports an empty list as present.
        return if (languages == null || languages.isEmpty()) {
            k_2.h()
        } else {
            k_2.m(languages)
        }
    }

    /**
     * Never returns null. With nothing selected, it returns a placeholder SipLanguage(0, "", "").
     */
    fun getCurrentSipLanguage(): SipLanguage = currentSipLanguage ?: SipLanguage(0, "", "")

    fun setCurrentSipLanguage(current: SipLanguage) {
        currentSipLanguage = current
    }

    fun setSipLanguages(items: List<SipLanguage>) {
        sipLanguages = items
    }

}
