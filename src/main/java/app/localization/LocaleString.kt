package app.localization

import android.content.Context
import org.melvorix.onexdatabase.entity.AppString

/**
 * One translated string (locale, key, value) as the strings table stores it.
 */
typealias LocaleString = AppString

/**
 * The strings store of the application, for callers that hold a context rather than extend it.
 */
fun getLocalizedStringsRepository(context: Context): LocalizedStringsRepository =
    context.getLocalizedStringsRepository()
