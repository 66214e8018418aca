/*
 * Declares the injection and lookup surface of a dependency graph. Inject methods fill the fields
 * of each listed fragment. Factory methods return presenters for the games tab screens, each
 * taking a NavigationRouter. Accessor methods expose favourites and test preference objects.
 * Nested builder interfaces each extend PresenterFactory, fixing a presenter type with
 * NavigationRouter. The interface holds no state of its own, and an implementing component
 * supplies every binding.
 */
package app.di.generated

import mvp.PresenterFactory
import org.melvorix.slots.feature.accountGames.main.AccountFragment
import org.melvorix.slots.feature.accountGames.main.AccountPresenter
import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesFragment
import org.melvorix.slots.feature.accountGames.promocode.presentation.PromocodesPresenter
import org.melvorix.slots.feature.accountGames.promocode.presentation.check.PromocodeCheckFragment
import org.melvorix.slots.feature.accountGames.transactionhistory.presentation.history.TransactionHistoryFragment
import org.melvorix.slots.feature.accountGames.transactionhistory.presentation.outpay.BradaRaPresenter
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoriteFragment
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoritePresenter
import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesFragment
import org.melvorix.slots.feature.favouritesGames.recent.RecentGamesPresenter
import org.melvorix.slots.feature.homeGames.HomeFragment
import org.melvorix.slots.feature.homeGames.HomePresenter
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesFragment
import org.melvorix.slots.feature.stockGames.bonuses.presentation.BonusesPresenter
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoFragment
import org.melvorix.slots.feature.stockGames.promo.presentation.PromoPresenter
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksFragment
import org.melvorix.slots.feature.stockGames.stocks.presentation.StocksPresenter
import org.melvorix.slots.feature.testGames.TestSectionFragment
import org.melvorix.slots.feature.testGames.TestSectionPresenter
import org.melvorix.ui_common.router.NavigationRouter

interface AppComponent {
    /**
     * Overloads are chosen by the argument's static type at compile time, so a caller must pass
     * the fragment typed as one of the listed classes.
     */
    fun inject(fragment: HomeFragment)
    fun inject(fragment: StocksFragment)
    fun inject(fragment: AccountFragment)
    fun inject(fragment: BonusesFragment)
    fun inject(fragment: NavigationFavoriteFragment)
    fun inject(fragment: TestSectionFragment)
    fun inject(fragment: TransactionHistoryFragment)
    fun inject(fragment: RecentGamesFragment)

    /**
     * The promocode list and check screens are injected separately; of the two, only
     * PromocodesPresenter gets a builder below.
     */
    fun inject(fragment: PromocodesFragment)
    fun inject(fragment: PromocodeCheckFragment)

    fun inject(fragment: PromoFragment)

    /** The slots games cash-back tab's presenter over this graph's games stack. */
    fun gamesCashbackPresenter(router: NavigationRouter): org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter

    /** The slots games tab's main screen presenter over this graph's games and banners stack. */
    fun gamesMainPresenter(router: NavigationRouter): org.melvorix.slots.feature.games.presentation.games.GamesMainPresenter

    /** The slots games search and category result screens' presenters over this graph's games stack. */
    fun gamesSearchResultPresenter(router: NavigationRouter): org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter
    fun categoryGamesResultPresenter(router: NavigationRouter): org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter

    /** This graph's casino favourites, games favourites, favourite games and test switches (DiComponent's promo screens). */
    fun casinoFavouritesInteractor(): casino.favourites.CasinoFavouritesInteractor
    /**
     * Each accessor returns whatever instance the implementing component binds; whether repeated
     * calls share one instance depends on that binding's scope, not on this interface.
     */
    fun gamesFavoritesRepository(): app.favorites.FavoritesRepository
    fun favoriteGamesProvider(): games.favorites.FavoriteGamesProvider
    fun gamesTestPrefsRepository(): app.prefs.TestPrefsRepository


    /**
     * Each builder below only fixes PresenterFactory's two type arguments, a presenter type and
     * NavigationRouter, and declares no members of its own.
     */
    interface HomeBuilder : PresenterFactory<HomePresenter, NavigationRouter>

    interface StocksBuilder : PresenterFactory<StocksPresenter, NavigationRouter>

    interface AccountBuilder : PresenterFactory<AccountPresenter, NavigationRouter>

    interface BonusesBuilder : PresenterFactory<BonusesPresenter, NavigationRouter>

    interface NavigationFavoriteBuilder : PresenterFactory<NavigationFavoritePresenter, NavigationRouter>

    interface TestSectionBuilder : PresenterFactory<TestSectionPresenter, NavigationRouter>

    /**
     * Named after the presenter type it produces, BradaRaPresenter, rather than after a
     * fragment.
     */
    interface BradaRaBuilder : PresenterFactory<BradaRaPresenter, NavigationRouter>

    interface RecentGamesBuilder : PresenterFactory<RecentGamesPresenter, NavigationRouter>

    /**
     * PromocodeCheckFragment, injected above, has no builder of its own in this interface.
     */
    interface PromocodesBuilder : PresenterFactory<PromocodesPresenter, NavigationRouter>

    interface PromoBuilder : PresenterFactory<PromoPresenter, NavigationRouter>
}
