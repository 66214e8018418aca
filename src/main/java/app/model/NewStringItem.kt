package app.model

/**
 * A localized string row as written to the strings table (locale, key, value); read back as
 * AppStringKV. StringDao binds the locale column through getLocale.
 */
data class NewStringItem(
    val language: String?,
    val key: String?,
    val value: String?,
) {
    fun getLocale(): String? = language
}
