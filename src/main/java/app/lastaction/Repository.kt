/*
 * Insert operations shared by the stores here, each reporting completion or failure through an
 * RxJava Completable.
 */
package app.lastaction

import io.reactivex.Completable

interface Repository<T> {
    fun insert(item: T): Completable
    fun insertAll(items: Collection<T>): Completable
}
