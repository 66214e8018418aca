/*
 * Holds the case list in memory between calls, so the repository can skip the network until the
 * list is cleared.
 */
package com.melvorix.torsaria.features.cases.repositories

import com.melvorix.torsaria.features.cases.models.CategoryItem
import rx.Observable

class CasesDataStore {

    private var items: List<CategoryItem>? = null

    fun clear() {
        items = null
    }

    /**
     * With no list stored this completes without emitting, which lets switchIfEmpty fall back to a
     * fetch. A stored empty list is still emitted once.
     */
    fun getItems(): Observable<List<CategoryItem>> {
        val elements = items
        return if (elements != null) {
            Observable.just(elements)
        } else {
            Observable.empty()
        }
    }

    fun setItems(items: List<CategoryItem>) {
        this.items = items
    }
}
