/*
 * Stores and reads localized strings as Rx streams through the DAO from DatabaseProvider. Reads
 * first check the row count and skip the locale queries when it is zero. Otherwise they load the
 * default and main locale rows and combine them by string key. Saving inserts all given strings
 * first and then returns the same combined view.
 */
package app.strings2

import androidx.annotation.CheckResult
import app.database.provider.DatabaseProvider
import app.model.AppStringKV
import app.model.NewStringItem
import app.strings.StringsRepository
import app.strings.model.LocaleString
import io.reactivex.Completable
import io.reactivex.Single

class LocalizedStringsRepository(
    dataSource: DatabaseProvider
) : StringsRepository {

    private val dao = dataSource.getDao()

    override fun isEmpty(): Single<Boolean> = dao
        .count3()
        .map(::isCountZero)

    override fun getStrings(mainLocale: String, defaultLocale: String): Single<List<LocaleString>> = isEmpty()
        .flatMap { isEmpty ->
            loadFallbackIfEmpty(
                mainLocale = mainLocale,
                defaultLocale = defaultLocale,
                isEmpty = isEmpty
            )
        }


    override fun saveStrings(
        strings: Collection<LocaleString>,
        mainLocale: String,
        defaultLocale: String
    ): Single<List<LocaleString>> = insertStrings(strings = strings)
        .andThen(zipLocales(
            mainLocale = mainLocale,
            defaultLocale = defaultLocale
        ))

    // An empty table yields an empty list; otherwise both locales are merged
    private fun loadFallbackIfEmpty(
        mainLocale: String,
        defaultLocale: String,
        isEmpty: Boolean
    ): Single<List<LocaleString>> = if (isEmpty) {
        Single.just(emptyList())
    } else {
        zipLocales(
            mainLocale = mainLocale,
            defaultLocale = defaultLocale
        )
    }

    @CheckResult
    private fun insertStrings(strings: Collection<LocaleString>): Completable {
        val entities = strings.map(::toEntity)
        return dao.insertAll(entities)
    }

    private fun convertItems(locale: String, items: List<AppStringKV>): List<LocaleString> = items
        .map { toStringItem(it, locale) }

    private fun byLocale(locale: String): Single<List<LocaleString>> = dao.byLocale(locale)
        .map { items ->
            convertItems(
                locale = locale,
                items = items
            )
        }

    private fun toKeyedMap(single: Single<List<LocaleString>>): Single<Map<String, LocaleString>> = single
        .map(::groupByKey)

    // Main locale strings override default locale strings with the same key
    private fun zipLocales(mainLocale: String, defaultLocale: String) = Single.zip(
        toKeyedMap(byLocale(defaultLocale)),
        toKeyedMap(byLocale(mainLocale)),
        ::mergeStringMaps
    )

    private fun mergeStringMaps(
        defaultStringsMap: Map<String, LocaleString>,
        mainStringsMap: Map<String, LocaleString>
    ) = (defaultStringsMap + mainStringsMap).toList().map(Pair<String, LocaleString>::second)

}

/**
 * When one locale holds the same key twice, the last row wins.
 */
private fun groupByKey(strings: List<LocaleString>) = strings
    .associateBy { it.key }

private fun toStringItem(item: AppStringKV, locale: String) = LocaleString(
    locale = locale,
    key = item.key,
    value = item.value
)

private fun toEntity(item: LocaleString) = NewStringItem(
    language = item.locale,
    key = item.key,
    value = item.value
)

private fun isCountZero(count: Long) = count == 0L
