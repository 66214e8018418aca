/*
 * Room queries on currencies, where every read skips rows whose registration_hidden flag is set,
 * since false is stored as 0.
 */
package org.melvorix.onexdatabase.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import org.melvorix.onexdatabase.entity.Currency

@Dao
abstract class CurrencyDao : BaseDao<Currency> {

    @Query("SELECT * FROM currencies WHERE registration_hidden = 0")
    abstract fun allVisible(): Single<List<Currency>>

    @Query("SELECT * FROM currencies WHERE registration_hidden = 0 AND id IN (:ids)")
    abstract fun byIds(ids: Set<Long>): Single<List<Currency>>

    /**
     * Room makes this Single fail instead of emitting null when the id is missing or hidden.
     */
    @Query("SELECT * FROM currencies WHERE registration_hidden = 0 AND id = :id")
    abstract fun byId(id: Long): Single<Currency>
}
