package app.lastaction

import app.model.AppStringKV
import app.model.NewStringItem
import mu.v_2

/**
 * Items are written as NewStringItem but read back as AppStringKV lists looked up by name.
 */
abstract class GameStore: Repository<NewStringItem> {
    abstract fun findByName(name: String): v_2<List<AppStringKV>>
    abstract fun count(): v_2<Long>
}
