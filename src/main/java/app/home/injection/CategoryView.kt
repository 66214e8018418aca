/*
 * Commands a presenter sends to a category screen through Moxy; by default the latest call of each
 * command is replayed when the view reattaches.
 */
package app.home.injection

import org.melvorix.slots.games.main.categories.models.CategoryItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.content.Banner
import org.melvorix.slots.feature.games.presentation.games.GamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CategoryView : GamesView, games.base.GamesView {
    fun showCategoryDetails(
        id: String,
        title: String,
    )

    fun showCategories(items: List<CategoryItem>)

    fun showProgress(visible: Boolean)

    /**
     * This command is skipped when no view is attached and is never replayed, as is onBannerClick
     * below, so these one-off events do not repeat after the view is recreated.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEmptyState()

    fun showBanners(banners: List<Banner>)

    fun updateAuthorizationState(visible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun onBannerClick(banner: Banner, gameName: String)
}
