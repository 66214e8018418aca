package app.banner.service

import org.melvorix.slots.games.main.categories.models.CategoryItem
import app.di.factory.TorsaRiaFilterInteractor
import io.reactivex.Single

class CategoryLoader(private val gamesFilterInteractor: TorsaRiaFilterInteractor) {
    fun loadCategories(): Single<List<CategoryItem>> {
        // One games-by-category request runs per category (its id is the pair's first value);
        // each CategoryItem pairs that category with the number of games returned.
        return gamesFilterInteractor
            .getCategories()
            .flattenAsObservable { categories -> categories.first }
            .concatMap { category ->
                gamesFilterInteractor
                    .getGames(false, category.first.toInt())
                    .map { games -> CategoryItem(category, games.size) }
                    .toObservable()
            }
            .toList()
    }
}
