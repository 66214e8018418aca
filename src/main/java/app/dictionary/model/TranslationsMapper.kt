package app.dictionary.model

import app.localization.LocaleString
import org.melvorix.slots.util.starter.translating.AppTranslationsResponse
import org.melvorix.slots.util.starter.translating.toDbEntities

/**
 * The bundled translations file (assets translations/ApplicationTranslations.json).
 */
typealias TranslationsResponse = AppTranslationsResponse

object TranslationsMapper {

    /**
     * Every key in every language of the file; rows with an empty locale, key or text are left out.
     */
    fun toLocaleStrings(response: TranslationsResponse): List<LocaleString> = response.toDbEntities()
}
