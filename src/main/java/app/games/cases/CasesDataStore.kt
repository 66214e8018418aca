/*
 * Holds one in-memory list of category items: getItems emits it, or completes empty before any
 * setItems or after clear.
 */
package app.games.cases

import casino.cases2.CategoryItem
import io.reactivex.Maybe

class CasesDataStore {

    private var items: List<CategoryItem>? = null

    fun clear() {
        items = null
    }

    fun getItems(): Maybe<List<CategoryItem>> {
        return items?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun setItems(items: List<CategoryItem>) {
        this.items = items
    }
}
