/*
 * Inserts NewStringItem values, looks them up by name as AppStringKV lists, and counts them.
 */
package app.lastaction

import app.model.AppStringKV
import app.model.NewStringItem
import io.reactivex.Single

abstract class GameStore: Repository<NewStringItem> {
    abstract fun findByName(name: String): Single<List<AppStringKV>>
    abstract fun count(): Single<Long>
}
