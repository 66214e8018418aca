/*
 * Presenter for the jackpot screen, built on BaseCasinoPresenter. On first attach it loads the
 * jackpot sum and shows it formatted. Its loadUserAndGames hook fetches the user's country and id,
 * the aggregator products and one page of games. It groups those games by product and pushes the
 * total count and the groups to the view. Favourite changes reported by the base are forwarded to
 * the view, and each subscription is released through disposeOnDestroy.
 */
package org.melvorix.slots.feature.casino.jackpot.presentation

import app.balance.BalanceInteractor
import casino.favourites.CasinoFavouritesInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import app.di.jackpot.AggregatorProductsView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import shortcuts.GameShortcutCreator

@InjectViewState
class JackpotCasinoPresenter(
    router: NavigationRouter,
    private val casinoFilterRepository: CasinoFilterDataSource,
    userInteractor: UserInteractor,
    casinoInteractor: CasinoFavouritesInteractor,
    balanceInteractor: BalanceInteractor,
    category: GameCategory,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler
) : BaseCasinoPresenter<AggregatorProductsView>(
    userInteractor,
    balanceInteractor,
    casinoInteractor,
    category,
    shortcutManger,
    favoriteLogger,
    router,
    mainScreenLogger,
    errorHandler,
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, not on every view reattach.
        loadCasinos()
    }

    override fun loadUserAndGames() {
        // Only the games are loaded here; the jackpot sum comes from loadCasinos.
        loadUserGames()
    }

    private fun loadCasinos() {
        // The emitted item's amount and currency become the jackpot text; failures go to the
        // shared handleError.
        val disposable = casinoInteractor.getProviders()
            .applySingleSchedulers()
            .subscribe(
                { viewState.showMessage(MoneyFormatter.formatWithCurrency(it.amount, it.currency)) },
                ::handleError
            )
        disposeOnDestroy(disposable)
    }

    private fun loadUserGames() {
        // zipWith emits only after both the user data and the products succeed. Their values are
        // then used to request page 0 with at most 25 games.
        val disposable = casinoInteractor
            .getUserIdCountry()
            .onErrorResumeNext { throwable ->
                // An unauthorized user still gets the games, without a country and with no user id
                if (throwable is UnauthorizedException) Single.just("" to -1L) else Single.error(throwable)
            }
            .zipWith(casinoFilterRepository.getAggregatorProducts()) { a, b ->
                Triple(a.first, a.second, b.products)
            }
            .toObservable()
            .flatMap({ (country, userId, products) ->
                casinoFilterRepository.getGames(country, userId, 0, products, limit = 25).toObservable()
            }) { t, games ->
                this.games = games.toMutableList()
                // The base's games field gets a mutable copy before grouping. The product list is
                // carried along so map can group against it.
                t.third to games
            }
            .map { (products, games) ->
                groupGamesByProduct(products, games)
            }
            .applyObservableSchedulers()
            .subscribe({ gamesByProduct ->
                viewState.showCount(gamesByProduct.sumOf { it.second.size })
                // Each game falls into exactly one group, so the count equals the number of games
                // fetched. For example, 3 games of one product and 2 of another give a count of 5
                // and two groups.
                viewState.showProducts(gamesByProduct)
            }, ::handleError)
        disposeOnDestroy(disposable)
    }

    /**
     * Each game takes the first product with a matching id. groupBy orders the groups by where
     * each product's first game appears. An empty game list gives an empty result.
     */
    private fun groupGamesByProduct(
        products: List<AggregatorProduct>,
        games: List<FavoriteGame>
    ): List<Pair<AggregatorProduct, List<FavoriteGame>>> {
        // Games whose product is not in the list are grouped under an empty product
        return games
            .groupBy { game -> products.find { it.id == game.productId } ?: AggregatorProduct() }
            .map { Pair(it.key, it.value) }
            .toList()
    }

    fun openProductGames(product: AggregatorProduct) {
        // The 25 matches the page size used in loadUserGames.
        router.navigateTo(AppScreens.CasinoByProductScreen(product, 25))
    }

    override fun onFavouriteChanged(favourite: FavoriteGame) {
        // The view then updates both of its adapters with the game.
        viewState.showGame(favourite)
    }
}
