/*
 * Loads the jackpot screen's data and pushes it to the view. On first attach it requests the
 * jackpot sum and sends it formatted with its currency. When loadInitialData runs, it fetches the
 * user's country and id together with the product list and requests up to 25 games. It then stores
 * them as the base class's games, groups them by product and sends the groups and their total
 * count to the view. Each subscription is registered with disposeOnDestroy, and errors go to
 * handleError.
 */
package org.melvorix.slots.casino.jackpot

import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import casinomodels.AggregatorGame
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import io.reactivex.ObservableSource
import io.reactivex.Single
import org.melvorix.slots.casino.jackpot.model.JackpotCasinoResult as JackpotInfo
import moxy.InjectViewState
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.slots.common.CasinoProductScreen
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.slots.casino.base.model.result.AggregatorProductsResult
import com.melvorix.rx.applySchedulers

@InjectViewState
class JackpotCasinoPresenter(
    userManager: UserManager,
    category: CategoryCasinoGames,
    casinoRepository: CasinoRepository,
    router: OneXRouter,
    private val casinoFilterRepository: CasinoFilterRepository
) : BaseCasinoPresenter<JackpotCasinoView>(
    userManager,
    casinoRepository,
    category,
    router
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadJackpotSum()
    }

    private fun loadJackpotSum() {
        disposeOnDestroy(
            casinoRepository.getCasinoJackpot()
                .applySchedulers()
                .subscribe(::applyJackpotSum, ::onJackpotSumError)
        )
    }

    private fun applyJackpotSum(jackpot: JackpotInfo) {
        viewState.setJackpot(
            MoneyFormatter.formatWithCurrency(
                jackpot.jackpotSumm,
                jackpot.currency
            )
        )
    }

    private fun onJackpotSumError(e: Throwable) {
        handleError(e)
    }

    override fun loadInitialData() {
        loadProducts()
    }

    private fun loadProducts() {
        // Only the user lookup falls back to guest values, so an error from getProducts2 or
        // getGames still reaches handleProductsError. fetchGames makes the games request, and
        // cacheGamesAndPair joins its result with the products from the same triple.
        disposeOnDestroy(
            casinoRepository.getUserIdCountry()
                .onErrorResumeNext(::handleUnauthorized)
                .zipWith(casinoFilterRepository.getProducts2(), ::combineUserAndProducts)
                .toObservable()
                .flatMap(
                    ::fetchGames,
                    ::cacheGamesAndPair
                )
                .map(::groupGames)
                .applySchedulers()
                .subscribe(::showGamesByProduct, ::handleProductsError)
        )
    }

    // A guest user still gets games: empty country code and no user id
    private fun handleUnauthorized(it: Throwable): Single<Pair<String, Long>> {
        // Only UnauthorizedException becomes guest values; any other error is passed on, so the
        // chain ends in handleProductsError.
        return when (it) {
            is UnauthorizedException -> Single.just("" to -1L)
            else -> Single.error(it)
        }
    }

    private fun combineUserAndProducts(
        a: Pair<String, Long>,
        b: AggregatorProductsResult
    ): Triple<String, Long, List<AggregatorProduct>> {
        return Triple(a.first, a.second, b.products)
    }

    private fun fetchGames(
        p: Triple<String, Long, List<AggregatorProduct>>
    ): ObservableSource<List<AggregatorGame>> {
        // Passes the country code, the user id, 0 and all products with limit 25, the same 25 that
        // openProductScreen gives the product screen.
        return casinoFilterRepository.getGames(p.first, p.second, 0, p.third, limit = 25)
            .toObservable()
    }

    private fun cacheGamesAndPair(
        p: Triple<String, Long, List<AggregatorProduct>>,
        a: List<AggregatorGame>
    ): Pair<List<AggregatorProduct>, List<AggregatorGame>> {
        // Stores the games before they are grouped, so games holds the flat list while the view
        // gets the grouped one.
        updateGames(a.toList())

        return p.third to a
    }

    private fun groupGames(
        p: Pair<List<AggregatorProduct>, List<AggregatorGame>>
    ): List<Pair<AggregatorProduct, List<AggregatorGame>>> {
        return groupGamesByProduct(
            p.first,
            p.second
        )
    }

    private fun showGamesByProduct(list: List<Pair<AggregatorProduct, List<AggregatorGame>>>) {
        viewState.run {
            // The subtitle counts all games across groups: groups of 3 and 5 games give 8.
            updateTitleToolbar(list.sumBy { it.second.size })
            showJackpotGames(list)
        }
    }

    /** Keeps the loaded games as the base list that favourite changes and game clicks work on. */
    private fun updateGames(list: List<AggregatorGame>) {
        // toMutableList makes a new list, so later changes to games do not touch the list passed
        // in.
        games = list.toMutableList()
    }

    private fun handleProductsError(e: Throwable) {
        handleError(e)
    }

    /**
     * Groups keep the order in which their product is first met among the games, and products with
     * no games get no group. For games with product ids 7, 3, 7 and products 3 and 7, the result
     * is 7 with two games, then 3 with one. A game whose productId matches no product goes under a
     * default AggregatorProduct(), and getOrPut relies on AggregatorProduct's equality to merge
     * games into one group.
     */
    private fun groupGamesByProduct(
        products: List<AggregatorProduct>,
        games: List<AggregatorGame>
    ): List<Pair<AggregatorProduct, List<AggregatorGame>>> =
        games.fold(mutableMapOf<AggregatorProduct, MutableList<AggregatorGame>>()) { acc, game ->
            val product =
                products.find { it.id == game.productId }
                    ?: AggregatorProduct()
            acc.getOrPut(product) { mutableListOf() }.add(game)
            acc
        }.map { it.toPair() }

    fun openProductScreen(product: AggregatorProduct) {
        router.navigateTo(CasinoProductScreen(product, 25))
    }

    override fun onFavoriteUpdated(favourite: AggregatorGame) {
        // Forwards the changed favourite so the fragment can update both its list and its
        // favourites.
        viewState.updateGame(favourite)
    }
}
