package app.lastaction

import app.model.CurrencyEntity
import mu.v_2

abstract class ProductStore: Repository<CurrencyEntity> {
    abstract fun findById(id: Long): v_2<CurrencyEntity>
    abstract fun getAll(): v_2<List<CurrencyEntity>>
    /**
     * Because this takes a Set, duplicate ids collapse and each id is requested at most once.
     */
    abstract fun findByIds(ids: Set<Long>): v_2<List<CurrencyEntity>>
}
