package app.home.injection

import org.melvorix.slots.games.main.categories.models.CategoryItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.games.presentation.games.GamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CategoryView : GamesView {
    fun showCategoryDetails(
        id: String,
        title: String,
    )

    fun showCategories(items: List<CategoryItem>)

    fun showProgress(visible: Boolean)

    /**
     * With SkipStrategy the empty state is not stored in the view state, so it is not replayed
     * when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEmptyState()
}
