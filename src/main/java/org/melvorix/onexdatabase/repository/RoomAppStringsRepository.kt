/*
 * Room-backed AppStringsRepository that overlays one locale's strings on a default locale's. An
 * insert runs first through the DAO's Completable; then both locales are read, turned into maps
 * and zipped into one list. With default {a:1, b:2} and main {b:3}, the merge gives a:1 and b:3,
 * because the main map is added last and wins on shared keys. isEmpty bypasses the DAO and queries
 * the database directly.
 */
package org.melvorix.onexdatabase.repository

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.melvorix.onexdatabase.OnexDatabase
import org.melvorix.onexdatabase.dao.AppStringsDao
import org.melvorix.onexdatabase.entity.AppString
import org.melvorix.onexdatabase.entity.AppStringKV

class RoomAppStringsRepository(db: OnexDatabase): AppStringsRepository {

    private val appStringsDao: AppStringsDao = db.appStringsDao()

    /**
     * Kept for the raw query in isEmpty.
     */
    private val database = db

    private fun insert(strings: Collection<AppString>) = appStringsDao.insert(strings)

    private fun loadKeyValues(locale: String) = appStringsDao.loadKeyValues(locale)

    /**
     * List with [mainLocale] strings supplemented by [defaultLocale] strings where [mainLocale] ones are missing
     */
    private fun stringsByMainLocaleWithDefault(
        mainLocale: String,
        defaultLocale: String
    ) = Single.zip(
        loadKeyValues(defaultLocale).toMap(),
        loadKeyValues(mainLocale).toMap(),
        BiFunction<Map<String, String>, Map<String, String>, List<AppStringKV>> { defaultStringsMap, mainStringsMap -> // с каким дефолтом сливать?
            (defaultStringsMap + mainStringsMap).map { AppStringKV(it.key, it.value) }
        }
    )

    /**
     * On duplicate keys the later pair wins, though the strings primary key already makes keys
     * unique within one locale.
     */
    private fun Single<List<AppStringKV>>.toMap(): Single<Map<String, String>> {
        return this.map { it.map { appStringKV -> appStringKV.key to appStringKV.value }.toMap() }
    }

    /**
     * andThen subscribes to the read only after the insert completes, so the result includes the
     * new rows; an insert error, such as a duplicate key and locale pair, ends the Single with
     * that error and skips the read.
     */
    override fun insertAndLoadFallback(
        strings: Collection<AppString>,
        mainLocale: String,
        defaultLocale: String
    ) = insert(strings).andThen(stringsByMainLocaleWithDefault(mainLocale, defaultLocale))

    override fun getCurrent(mainLocale: String, defaultLocale: String) =
        stringsByMainLocaleWithDefault(mainLocale, defaultLocale)

    override fun isEmpty(): Single<Boolean> = Single.fromCallable {
        // LIMIT 1 stops at the first row, and moveToFirst is false only on an empty result, so the
        // Single emits true when no string exists; use closes the cursor.
        database.query("SELECT 1 FROM strings LIMIT 1", null).use { !it.moveToFirst() }
    }
}
