/*
 * Stores Country items and can also return all of them as one list.
 */
package app.lastaction

import app.model.Country
import io.reactivex.Single

abstract class CategoryStore: Repository<Country> {
    abstract fun getAll(): Single<List<Country>>
}
