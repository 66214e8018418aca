/*
 * Stores CurrencyEntity items, read singly by id, all at once, or by an id set, where duplicate
 * ids collapse before the lookup.
 */
package app.lastaction

import app.model.CurrencyEntity
import io.reactivex.Single

abstract class ProductStore: Repository<CurrencyEntity> {
    abstract fun findById(id: Long): Single<CurrencyEntity>
    abstract fun getAll(): Single<List<CurrencyEntity>>
    abstract fun findByIds(ids: Set<Long>): Single<List<CurrencyEntity>>
}
