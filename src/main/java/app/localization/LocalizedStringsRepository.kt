/*
 * Contract for a store of string pairs that can be added, replaced or removed, and looked up by
 * integer id.
 */
package app.localization

interface LocalizedStringsRepository {

    fun addTranslations(translations: List<Pair<String, String>>)

    fun setTranslations(translations: List<Pair<String, String>>)

    fun removeTranslations(translations: List<Pair<String, String>>)

    fun getDefaultString(index: Int): String?

    fun get(index: Int): String?
}
