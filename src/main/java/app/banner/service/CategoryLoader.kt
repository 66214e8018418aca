package app.banner.service

import org.melvorix.slots.games.main.categories.models.CategoryItem
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import io.reactivex.Single

class CategoryLoader(private val torsaRiaManager: TorsaRiaManager) {
    fun loadCategories(): Single<List<CategoryItem>> {
        // One getGamesByCategory request runs per category; each CategoryItem pairs that category
        // with the number of games returned.
        return torsaRiaManager
            .getCategories()
            .toObservable()
            .flatMapIterable { itAgregators ->
                itAgregators.c()
            }
            .flatMap { itAgregators ->
                torsaRiaManager
                    .getGamesByCategory(false, itAgregators.c().toInt())
                    .map { itGames ->
                        CategoryItem(itAgregators, itGames.size)
                    }.toObservable()
            }
            .toList()
    }
}
