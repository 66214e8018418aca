/*
 * Room DAO for the strings table, adding a per-locale key/value read to the inherited bulk insert.
 */
package org.melvorix.onexdatabase.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import org.melvorix.onexdatabase.entity.AppString
import org.melvorix.onexdatabase.entity.AppStringKV

@Dao
abstract class AppStringsDao : BaseDao<AppString> {


    /**
     * An unknown locale yields an empty list.
     */
    @Query("SELECT key, value FROM strings WHERE locale = :locale")
    abstract fun loadKeyValues(locale: String): Single<List<AppStringKV>>
}
