package app.lastaction

import mu.b_2

/**
 * This is the shared write contract: every store below inserts either a single item or a whole
 * collection.
 */
interface Repository<T> {
    fun insert(item: T): b_2
    fun insertAll(items: Collection<T>): b_2
}
