/*
 * Stores LastAction items, counts them and deletes them per user id.
 */
package app.lastaction

import app.model.LastAction
import io.reactivex.Completable
import io.reactivex.Single

abstract class EventStore: Repository<LastAction> {
    abstract fun count(userId: Int): Single<Long>
    abstract fun delete(userId: Int): Completable
}
