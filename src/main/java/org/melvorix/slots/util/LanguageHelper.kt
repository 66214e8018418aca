package org.melvorix.slots.util

import java.util.Locale

/**
 * Resolves the language code once, applying Chinese script and region handling on top of
 * normalizeLanguage.
 */
object LanguageHelper {
    private fun resolveLanguage(): String {
        val rawLang = normalizeLanguage()
        return if (rawLang.startsWith("zh") || rawLang.startsWith("ZH")) {
            // Simplified script maps to "cn" and Traditional to "tw"; with no script the
            // lowercased country is used, so zh_HK gives "hk".
            when (Locale.getDefault().script.lowercase(Locale.getDefault())) {
                "hans" -> "cn"
                "hant" -> "tw"
                else -> Locale.getDefault().country.lowercase(Locale.getDefault())
            }
        } else {
            rawLang
        }
    }

    /**
     * Computed once on first access to this object, so later locale changes made through
     * AppUtils.setLanguage do not update it.
     */
    val currentLanguage = resolveLanguage()

    /**
     * Remapping runs before the list checks, so "iw" becomes "he" and "tg" becomes "tj" (in the
     * second list).
     */
    fun normalizeLanguage(): String {
        var id = Locale.getDefault().language
        if (id == "iw") id = "he" // for Hebrew language
        if (id == "no") id = "nb" // for Norwegian language
        if (id == "in") id = "id" // for Indonesian language
        if (id == "tg") id = "tj" // for Tajik language
        // Falls through to "ru" for be, hy, ka, ky and tk, and to "en" for anything else, so "xx"
        // gives "en".
        return if (id in listOf(
                "az",//Azerbaijan
                "bg",//Bulgarian
                "cs",//Czech
                "en",//English
                "et",//Estonian
                "fi",//Finnish
                "el",//Greek
                "he",//Hebrew
                "hi",//Hindi
                "hu",//Hungarian
                "it",//Italian
                "iw",//Hebrew
                "lt",//Lithuanian
                "lv",//Latvian
                "my",//Burmese
                "no",//Norwegian
                "pl",//Polish
                "pt",//Portuguese
                "ro",//Romanian
                "sk",//Slovak
                "tr",//Turkish
                "uk",//Ukrainian
                "zh-rCN",//Chinese
                "zh",//Chinese
                "zh-rTW",//Chinese
                "nb",//Norwegian
                "ru",//Russian
                "ar",//Arabic
                "da",//Denmark
                "de",//Deutsch
                "es",//Spain
                "fr",//French
                "in",//Indonesian
                "ja",//Japanese
                "ko",//Korean
                "mk",//Macedonian
                "mn",//Mongolian
                "ms",//Malaysian
                "nl",//Dutch
        )) {
        id
        } else if (id.startsWith("pt")) {
            id
        } else if (id in listOf(
                "sv",//Swedish
                "th",//Thai
                "vi",//Vietnamese
                "id",//Indonesian
                "hr",//Croatian
                "sr",//Serbian
                "fa",//Persian
                "tj",//for Tajik language
                "uz",//Uzbek
                "kk",//Kazakh
        )) {
            id
        } else if (id in listOf(
                "be",
                "hy",
                "ka",
                "ky",
                "tk"
        )) {
            "ru"
        } else {
            "en"
        }
    }
}
