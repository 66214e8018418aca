package app.lastaction

import app.model.Country
import mu.v_2

/**
 * This store holds Country entries, and getAll is its only read.
 */
abstract class CategoryStore: Repository<Country> {
    abstract fun getAll(): v_2<List<Country>>
}
