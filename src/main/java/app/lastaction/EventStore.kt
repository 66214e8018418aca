package app.lastaction

import app.model.LastAction
import mu.b_2
import mu.v_2

/**
 * LastAction entries are written in bulk or one at a time, then counted and deleted per user id.
 */
abstract class EventStore: Repository<LastAction> {
    abstract fun count(userId: Int): v_2<Long>
    abstract fun delete(userId: Int): b_2
}
