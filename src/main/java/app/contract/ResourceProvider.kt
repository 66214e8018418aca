package app.contract

import model.lastaction.LastActionModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Two lookups return the same Completable type, by model or by id. observeById yields Single of Long.
 */
interface ResourceProvider {
    fun fetchByRequest(model: LastActionModel): Completable
    fun fetchById(id: Int): Completable
    fun observeById(id: Int): Single<Long>
}
