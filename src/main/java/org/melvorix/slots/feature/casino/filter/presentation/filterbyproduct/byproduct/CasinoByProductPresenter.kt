/*
 * Loads the games of one product within one category for the current user, keeps them as the full
 * list and filters them by name in memory for searches. loadUserAndGames fetches the user's
 * country and id, falls back to an empty country and zero id when the user is not authorized, then
 * requests the games from the filter data source. Loaded games replace the inherited games list
 * and go to the view with their count. filterGames works only on the last loaded list, and
 * favourite changes go to the view as single-cell updates.
 */
package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.user.UserInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import moxy.InjectViewState
import app.presentation.casino.CellGameView
import app.balance.BalanceInteractor
import shortcuts.GameShortcutCreator
import casino.favourites.CasinoFavouritesInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class CasinoByProductPresenter @AssistedInject constructor(
    private val categoryResult: AggregatorTypeCategoryResult,
    private val product: List<AggregatorProduct>,
    private val casinoFilterRepository: CasinoFilterDataSource,
    @Assisted router: NavigationRouter,
    userInteractor: UserInteractor,
    casinoInteractor: CasinoFavouritesInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler,
) : BaseCasinoPresenter<CellGameView>(
    userInteractor,
    balanceInteractor,
    casinoInteractor,
    GameCategory.SLOTS_AND_LIVECASINO,
    shortcutManger,
    favoriteLogger,
    router,
    mainScreenLogger,
    errorHandler
) {

    private fun subscribeToGames() {
        // The error mapping sits before flatMap, so it covers only the user lookup; failures while
        // fetching games go to handleError.
        casinoInteractor
            .getUserIdCountry()
            .onErrorReturn { handleUnauthorized(it) }
            .flatMap { fetchGames(it) }
            .applySingleSchedulers()
            .subscribe(::onGamesLoaded, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * The pair holds the country code first and the user id second.
     */
    private fun fetchGames(pair: Pair<String, Long>) =
        casinoFilterRepository.getGames(
            countryCode = pair.first,
            userId = pair.second,
            categoryId = categoryResult.id,
            resultProducts = product
        )

    private fun onGamesLoaded(list: List<FavoriteGame>) {
        // Clearing first makes a repeated load replace the list instead of appending to it.
        games.apply {
            clear()
            addAll(list)
        }
        viewState.showCurrentStep(list.count())
        viewState.showCells(list)
    }

    fun filterGames(newSearchText: String) {
        // Case-insensitive substring match; empty text matches every game, so clearing the search
        // brings back the full list.
        val result = games.filter { item -> item.name.contains(newSearchText, ignoreCase = true) }
        viewState.showLoading(result.isEmpty())
        viewState.showCells(result)
    }

    private fun handleUnauthorized(throwable: Throwable): Pair<String, Long> {
        // An unauthorized user continues with country "" and id 0; any other error is rethrown and
        // reaches handleError through subscribe.
        if (throwable is UnauthorizedException) {
            return "" to 0L
        } else {
            throw throwable
        }
    }

    override fun loadUserAndGames() {
        subscribeToGames()
    }

    fun disposeLoading() {
        router.closeAll()
    }

    override fun onFavouriteChanged(favourite: FavoriteGame) {
        // Passes the changed game to the view, which updates its cell in place.
        viewState.showResult(favourite)
    }
}
