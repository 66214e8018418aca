/*
 * Defines the Moxy view for a screen of banners and favourite games, with progress, refresh,
 * empty, error, content and dialog states plus a retry hook.
 */
package ui.view

import app.gameactions.ActionIntentProvider
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import com.drarorix.gamesmodel.common.models.GpResult as Game

/**
 * A method with no annotation of its own keeps only its latest call in the view state and replays
 * it when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ContentView : WelmeTecMvpView {
    /**
     * Runs once and is then dropped, so it is not replayed after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)

    fun setRefreshing(show: Boolean)

    fun showBanners(banners: List<Game>)

    fun showItems(items: List<FavouriteGame>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContent()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialog(
        errorCode: Int,
        title: String,
        text: String,
        actionIntentProvider: ActionIntentProvider
    )

    fun setButtonEnabled(isEnable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRetry()
}
