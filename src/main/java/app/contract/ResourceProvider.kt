package app.contract

import model.lastaction.LastActionModel
import mu.b_2
import mu.v_2

/**
 * Two lookups return the same b_2 type, by model or by id. observeById yields v_2 of Long.
 */
interface ResourceProvider {
    fun fetchByRequest(model: LastActionModel): b_2
    fun fetchById(id: Int): b_2
    fun observeById(id: Int): v_2<Long>
}
