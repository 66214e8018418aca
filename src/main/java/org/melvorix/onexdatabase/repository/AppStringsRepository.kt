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
}
