package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import balance.BalanceInteractor
import casinobase.FilterHistoryView
import casinomodels.AggregatorGame
import casinomodels.BalanceType
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import interactors.CasinoInteractor
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import shortcut.ShortcutManager
import views.CasinoByProductView

/**
 * Loads the games of the given products in one category, and filters them by name on the client.
 */
@InjectViewState
class CasinoByProductPresenter(
    private val categoryResult: AggregatorTypeCategoryResult,
    product: List<AggregatorProduct>,
    private val casinoFilterRepository: CasinoFilterRepository,
    casinoInteractor: CasinoInteractor,
    balanceInteractor: BalanceInteractor,
    shortcutManger: ShortcutManager,
    router: OneXRouter
) : FilterHistoryView<CasinoByProductView>(
    balanceInteractor,
    casinoInteractor,
    BalanceType.SLOTS_AND_LIVECASINO,
    shortcutManger,
    router
) {
    private val products = product

    override fun onFavouriteChanged(favourite: AggregatorGame) {
        viewState.updateFavourite(favourite)
    }

    override fun loadData() {
        loadGames()
    }

    private fun loadGames() {
        // The subscription is disposed with the presenter. Errors other than UnauthorizedException
        // reach handleError.
        disposeOnDestroy(casinoInteractor.getUserCountryAndId()
            // Unauthorized users load games with an empty country code and user id 0
            .onErrorReturn { if (it is UnauthorizedException) "" to 0L else throw it }
            .flatMap { pair ->
                casinoFilterRepository.getGamesByProducts(
                    pair.first,
                    pair.second,
                    categoryResult.id,
                    products
                )
            }
            .applySchedulers()
            .subscribe({
                // The list is replaced, not appended, so filterGames searches only the latest
                // load.
                games.clear()
                games.addAll(it)

                // The count is the full loaded total. Filtering does not update it.
                viewState.showGamesCount(it.size)
                viewState.showGames(it)
            }, { handleError(it) }))
    }

    fun filterGames(newSearchText: String) {
        // Case-insensitive substring match. An empty query matches every game.
        val filtered = games.filter { it.name.contains(newSearchText, true) }
        // Only filtering sets the nothing-found view. A reload does not reset it.
        viewState.showNothingFound(filtered.isEmpty())
        viewState.showGames(filtered)
    }
}
