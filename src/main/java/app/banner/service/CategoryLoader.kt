package app.banner.service

import org.melvorix.slots.games.main.categories.models.CategoryItem
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import io.reactivex.Single
import org.melvorix.slots.toSingleSafe

class CategoryLoader(private val torsaRiaManager: TorsaRiaManager) {
    fun loadCategories(): Single<List<CategoryItem>> {
        // One games-by-category request runs per category (its id is the pair's first value);
        // each CategoryItem pairs that category with the number of games returned.
        return torsaRiaManager
            .getCategories()
            .flatMapIterable { categories -> categories }
            .flatMap { category ->
                torsaRiaManager
                    .getGames(false, category.first.toInt())
                    .map { games -> CategoryItem(category, games.size) }
            }
            .toList()
            .toSingleSafe()
    }
}
