package app.dictionary.model

import app.localization.LocaleString

object AppStringsMapper {

    /**
     * The strings the server sent for the asked language, stored under that language; items
     * without a key and texts without a value are left out.
     */
    fun map(items: List<AppStringsResponse.Item>, lang: String): List<LocaleString> =
        items.flatMap { item ->
            val key = item.key.orEmpty()
            item.texts.orEmpty().mapNotNull { text ->
                text.text?.takeIf { key.isNotEmpty() }?.let { LocaleString(lang, key, it) }
            }
        }
}
