package app.banner.service

import categorymodel.CategoryItem
import gamesmanager.TorsaRiaManager
import mu.v_2

class CategoryLoader(private val torsaRiaManager: TorsaRiaManager) {
    fun loadCategories(): v_2<List<CategoryItem>> {
        // One getGamesByCategory request runs per category; each CategoryItem pairs that category
        // with the number of games returned.
        return torsaRiaManager
            .getCategories()
            .S()
            .a0 { itAgregators ->
                itAgregators.c()
            }
            .S { itAgregators ->
                torsaRiaManager
                    .getGamesByCategory(false, itAgregators.c().toInt())
                    .C { itGames ->
                        CategoryItem(itAgregators, itGames.size)
                    }.S()
            }
            .h1()
    }
}
