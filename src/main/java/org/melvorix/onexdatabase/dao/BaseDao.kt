/*
 * Generic Room insert shared by DAOs, reporting completion as an RxJava Completable.
 */
package org.melvorix.onexdatabase.dao

import androidx.room.Insert
import io.reactivex.Completable

interface BaseDao<in T> {


    @Insert
    fun insert(items: Collection<T>): Completable
}
