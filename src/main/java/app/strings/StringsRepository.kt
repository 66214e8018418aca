package app.strings

import app.localization.LocaleString
import io.reactivex.Single

interface StringsRepository {
    fun isEmpty(): Single<Boolean>

    fun getStrings(mainLocale: String, defaultLocale: String): Single<List<LocaleString>>

    fun saveStrings(strings: Collection<LocaleString>, mainLocale: String, defaultLocale: String): Single<List<LocaleString>>
}
