/*
 * Loads all categories, fetches each category's games and pairs the category with its game count,
 * collecting the pairs into one list.
 */
package org.melvorix.slots.games.main.categories

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import io.reactivex.Single
import org.melvorix.slots.games.main.categories.models.CategoryItem
import org.melvorix.slots.toObservableV2

class CategoryInteractor (private val torsaRiaManager: TorsaRiaManager) {

    fun getCategories(): Single<List<CategoryItem>> {
        return torsaRiaManager
            .getCategories()
            .toObservableV2()
            .flatMapIterable { it }
            .flatMap { category ->
                torsaRiaManager
                    .getGames(false, category.first.toInt())
                    .map {
                        // flatMap merges the per-category results, so list order may not follow
                        // category order, and an error from any getGames call fails the whole
                        // Single.
                        CategoryItem(category, it.size)
                    }
                    .toObservableV2()
            }
            .toList()
    }

}
