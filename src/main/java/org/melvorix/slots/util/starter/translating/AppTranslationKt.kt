/*
 * Flattens a translations response into AppString rows. Each key becomes one row per language
 * entry, with its numeric language id mapped to a code through a fixed table, and rows with any
 * empty field are dropped.
 */
package org.melvorix.slots.util.starter.translating

import org.melvorix.onexdatabase.entity.AppString
import org.melvorix.slots.util.starter.translating.AppTranslationsResponse.ValueResponse.LanguageValueResponse

fun AppTranslationsResponse.toDbEntities(): List<AppString> {
    // A null value list or null languageValues yields nothing instead of failing; a key with two
    // language entries gives two rows sharing that key.
    return value?.flatMap { it.languageValues?.map { v -> v.toAppString(it.key) } ?: emptyList() }
        ?.filterNotEmpty() ?: emptyList()
}

/**
 * Lookup is by the id as a string; ids not listed get no code.
 */
private val languageCodes = mapOf(
    "1" to "en", "2" to "de", "3" to "ru", "4" to "ka", "5" to "mn", "6" to "pl", "7" to "bg",
    "8" to "sv", "9" to "ro", "10" to "cs", "11" to "fr", "12" to "ar", "13" to "it",
    "14" to "es", "15" to "fa", "16" to "sr", "17" to "tr", "18" to "sk",
    "19" to "pt", "20" to "be", "21" to "da", "22" to "el", "23" to "et",
    "24" to "fi", "25" to "iw", "26" to "hi", "27" to "hr", "28" to "hu", "29" to "id",
    "30" to "ja", "31" to "ko", "32" to "lt", "33" to "lv", "34" to "mk", "35" to "ms",
    "36" to "nb", "37" to "nl", "38" to "pt", "39" to "th", "40" to "uk",
    "41" to "vi", "42" to "tw", "43" to "zh", "44" to "az", "45" to "kk",
    "46" to "uz", "47" to "tj", "48" to "my", "49" to "ku", "50" to "ne",
    "51" to "am", "52" to "zu", "53" to "al", "54" to "bs", "55" to "km", "56" to "er",
    "57" to "hy", "58" to "sw", "59" to "bn", "60" to "hk", "61" to "ca", "62" to "nz",
    "63" to "in", "64" to "lk", "65" to "aa",
    "67" to "sl", "68" to "tl",
    "69" to "pe", "70" to "ht", "71" to "es_MX", "72" to "ur", "73" to "is",
    "74" to "ln", "75" to "lo"
)

private fun LanguageValueResponse.toAppString(key: String?): AppString {
    // An unknown or null language gives an empty locale, so filterNotEmpty removes that row.
    return AppString(language?.let { languageCodes[it] }.orEmpty(), key.orEmpty(), value.orEmpty())
}
