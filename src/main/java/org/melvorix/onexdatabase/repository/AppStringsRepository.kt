package org.melvorix.onexdatabase.repository

import io.reactivex.Single
import org.melvorix.onexdatabase.entity.AppString
import org.melvorix.onexdatabase.entity.AppStringKV

interface AppStringsRepository {

    /**
     * Stores strings first, then returns mainLocale values, falling back to defaultLocale per key.
     */
    fun insertAndLoadFallback(
        strings: Collection<AppString>, mainLocale: String,
        defaultLocale: String
    ): Single<List<AppStringKV>>

    /**
     * The stored mainLocale values, falling back to defaultLocale per key.
     */
    fun getCurrent(mainLocale: String, defaultLocale: String): Single<List<AppStringKV>>

    /**
     * True while no string at all is stored.
     */
    fun isEmpty(): Single<Boolean>

    fun insertAndGet(
        strings: Collection<AppString>, mainLocale: String,
        defaultLocale: String
    ): Single<List<AppStringKV>> = insertAndLoadFallback(strings, mainLocale, defaultLocale)
}
