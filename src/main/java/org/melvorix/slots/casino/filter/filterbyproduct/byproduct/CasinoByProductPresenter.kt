/*
 * Loads the games of one category filtered to the given products, keeps them in the inherited
 * games list, and filters that list locally by name. The base class calls loadInitialData, which
 * chains the user's country and id into the filter repository call. The results are stored, then
 * sent to the view as a count and a list. filterGames only reads the stored list, so a search
 * before the load finishes filters an empty list.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import casinomodels.AggregatorGame
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import views.CasinoByProductView

@InjectViewState
class CasinoByProductPresenter(
    userManager: UserManager,
    casinoRepository: CasinoRepository,
    router: OneXRouter,
    private val categoryResult: AggregatorTypeCategoryResult,
    product: List<AggregatorProduct>,
    private val casinoFilterRepository: CasinoFilterRepository
) : BaseCasinoPresenter<CasinoByProductView>(
    userManager,
    casinoRepository,
    CategoryCasinoGames.SLOTS_AND_LIVECASINO,
    router
) {
    private val products = product

    /**
     * Forwards favourite changes so the adapter can update that single game.
     */
    override fun onFavoriteUpdated(favourite: AggregatorGame) {
        viewState.updateFavourite(favourite)
    }

    override fun loadInitialData() {
        loadGames()
    }

    private fun loadGames() {
        // disposeOnDestroy ties the subscription to the presenter's lifetime.
        disposeOnDestroy(casinoRepository.getUserIdCountry()
            // Unauthorized users load games with an empty country code and user id 0
            .onErrorReturn { if (it is UnauthorizedException) "" to 0L else throw it }
            .flatMap { pair ->
                casinoFilterRepository.getGames(
                    pair.first,
                    pair.second,
                    categoryResult.id,
                    products
                )
            }
            .applySchedulers()
            .subscribe({
                // Clearing first makes a repeated load replace the list instead of appending
                // duplicates.
                games.clear()
                games.addAll(it)

                viewState.showGamesCount(it.size)
                viewState.showGames(it)
            }, { handleError(it) }))
    }

    fun filterGames(newSearchText: String) {
        // Matching ignores case and works anywhere in the name, so "star" matches "Starburst".
        val filtered = games.filter { it.name.contains(newSearchText, true) }
        viewState.showNothingFound(filtered.isEmpty())
        viewState.showGames(filtered)
    }
}
