/*
 * Drives a games screen that shows categories, a game list, favorites and the games balance,
 * pushing each result to the SupportChatView view state. Attaching a view starts three independent
 * loads: categories, the formatted balance and the login check. A successful category load then
 * fetches games for the category it returns, the favorites and the saved filter state. The last
 * search text is kept in searchString and narrows later category loads on the client, while
 * searchGames asks torsaRiaManager for matches directly. Filter state flows through one Rx chain
 * that sets search availability step by step.
 */
package com.drarorix.gamesui.features.games.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.component.GamesImageLoader
import app.di.factory.TorsaRiaFilterInteractor
import app.gameactions.ActionIntentProvider
import app.brilarel.TorsaRiaFilterScreen
import app.payment.router.LockedPaymentRouter
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.utils.isPositive
import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaBaseFavoritePresenter
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.TestRepository
import games.favorites.FavoriteGamesProvider
import moxy.InjectViewState
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import support.views.SupportChatView
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import com.drarorix.gamesmodel.common.models.GpResult as Game
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class TorsaRiaAllGamesWithFavoritesPresenter(
    private val torsaRiaManager: TorsaRiaFilterInteractor,
    private val torsaRiaFavoritesManager: FavoriteGamesProvider,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
    shortcutsNavigationProvider: ActionIntentProvider,
    testRepository: TestRepository,
    balanceInteractor: BalanceInteractor,
    private val screenBalanceInteractor: BalanceManager,
    featureGamesManager: GamesImageLoader,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
    private val paymentActivityNavigator: LockedPaymentRouter
) : TorsaRiaBaseFavoritePresenter<SupportChatView>(
    userInteractor,
    featureGamesManager,
    torsaRiaFavoritesManager,
    userManager,
    balanceInteractor,
    shortcutsNavigationProvider,
    testRepository,
    router,
    errorHandler
) {

    /**
     * Last text passed to searchGames, where empty means no filtering. It stays set after the
     * search, so it also narrows games loaded later by loadGames.
     */
    private var searchString: String = ""

    private fun showFavorites(list: List<FavouriteGame>) {
        viewState.showItems(list)
        viewState.hideKeyboard()
    }

    /**
     * Timeouts and unknown hosts still reveal the content instead of an error, an unauthorized
     * user gets no reaction, and anything else goes to the inherited handleError with a
     * stack-trace printer.
     */
    private fun onFavoritesError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException -> viewState.showContent()
            is UnauthorizedException -> {
                // ignored
            }
            else -> handleError(throwable) { it.printStackTrace() }
        }
    }

    private fun loadCategories() {
        torsaRiaManager.getCategories()
            .applySingleSchedulers()
            .subscribe({ pair ->
                viewState.showFaqItems(pair.first, pair.second)
                // Passes false so this category from the response is not written back through
                // setCategoryId; only a user choice via selectGameType stores one.
                loadGames(pair.second, false)
                // Favorites and filter state are requested only after categories succeed, so if
                // getCategories fails neither of them runs.
                loadFavorites()
                loadFilterState()
            }, ::onCategoriesError)
            .unsubscribeOnDestroy()
    }

    private fun onCategoriesError(throwable: Throwable) {
        handleError(throwable, Throwable::printStackTrace)
    }

    override fun onDestroy() {
        // Clears the sort index, filter flag and interactor state (resetFilters) before the base
        // teardown, so values set on this screen are not read back by the next user of
        // torsaRiaManager.
        torsaRiaManager.resetFilters()
        super.onDestroy()
    }

    /**
     * Each of the three calls is its own subscription, and only loadCategories chains further
     * loads.
     */
    override fun attachView(view: SupportChatView) {
        super.attachView(view)
        loadCategories()
        loadBalance()
        checkBalanceAuthorization()
    }

    fun goBack() {
        router.closeAll()
    }

    fun openShortcutsScreen() {
        router.navigateTo(TorsaRiaFilterScreen())
    }

    /**
     * The login-state result goes straight to setRefreshing2, and errors go to the shared
     * errorHandler.
     */
    private fun checkBalanceAuthorization() {
        userInteractor.checkLoginState()
            .applySingleSchedulers()
            .subscribe(viewState::setRefreshing2, errorHandler::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Clears the view's search input, while searchString keeps its last value until searchGames is
     * called again.
     */
    fun showProgress() {
        viewState.clearSearch()
    }

    /**
     * Case-insensitive substring match: with searchString "ace", a game named "Space Race" is kept
     * and "Poker" is dropped. An empty searchString keeps every game.
     */
    private fun filterBySearch(it: List<Game>): List<Game> =
        it.filter { game -> searchString.isEmpty() || game.gameName.lowercase().contains(searchString.lowercase()) }

    /**
     * Takes the last games balance and opens the locked payment flow for that balance id.
     */
    fun observeScreenBalance() {
        screenBalanceInteractor.getLastBalance(BalanceType.GAMES)
            .subscribe(::navigateToPayment, errorHandler::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Stores the chosen balance first, then reloads, so the displayed text is refreshed after the
     * save call.
     */
    fun selectBalance(balance: Balance) {
        screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)
        loadBalance()
    }

    fun searchGames(searchString: String) {
        this.searchString = searchString
        // Results come from torsaRiaManager's own search and skip filterBySearch. An empty result
        // switches the view to its error state through updateSearchEmptyState.
        torsaRiaManager.searchTorsaRia(searchString)
            .applyObservableSchedulers()
            .doOnNext { updateSearchEmptyState(it) }
            .subscribe(viewState::showBanners, Throwable::printStackTrace)
            .unsubscribeOnDestroy()
    }

    fun loadBalance() {
        screenBalanceInteractor.getLastBalance(BalanceType.GAMES)
            .map { formatBalance(it) }
            .applySingleSchedulers()
            .subscribe(::showBalance, errorHandler::handleError)
            .unsubscribeOnDestroy()
    }

    private fun formatBalance(balance: Balance): String {
        return MoneyFormatter.formatGrouped(balance.money, balance.currencySymbol)
    }

    private fun showBalance(it: String) {
        viewState.showMessage(it)
    }

    /**
     * Each emitted sort index first sets search availability, and only index 0 continues. A saved
     * category mapped to true sets it again and stops the chain, so only an inactive filter reads
     * the coefficient range and saved category for the final setting. Example: index 0, saved id
     * null and range (0, 10) give false, then false, then true, because the id is null.
     */
    fun loadFilterState() {
        torsaRiaManager.getTypeOfSort()
            .doOnNext { updateSortVisibility(it) }
            .filter { isFirstIndex(it) }
            .flatMap { loadActiveFilter(it) }
            .doOnNext { updateActiveFilter(it) }
            .filter { negate(it) }
            .flatMap { loadSavedSortFilter(it) }
            .subscribe(::onSortStateLoaded, ::ignoreError)
            .unsubscribeOnDestroy()
    }

    /**
     * Search stays on for a missing or non-zero index, so 2 gives true and 0 gives false.
     */
    private fun updateSortVisibility(integer: Int?) {
        val isSearchEnabled = integer == null || integer != 0
        viewState.setSearchEnabled(isSearchEnabled)
    }

    private fun isFirstIndex(index: Int?) = index == 0

    /**
     * Failures in loadFilterState end here, leaving search availability at whatever the chain last
     * set.
     */
    private fun ignoreError(throwable: Throwable?) {
        // ignore
    }

    /**
     * Search is on when the range minimum is non-zero or the saved category is missing or
     * non-zero. Only a minimum of 0 together with category 0 turns it off.
     */
    private fun onSortStateLoaded(state: Pair<Pair<Int, Int>, Int?>) {
        val (minMax, categoryId) = state
        val isSearchEnabled =
            minMax.first != 0 || categoryId == null || categoryId != 0
        viewState.setSearchEnabled(isSearchEnabled)
    }

    private fun loadSavedSortFilter(flag: Boolean) = torsaRiaManager.getCoefficientRange()
        .flatMap { loadSavedCategory(it) }

    /**
     * The saved-id Single is converted to an Observable so it can be flatMapped inside the
     * Observable chain of loadFilterState.
     */
    private fun loadSavedCategory(minMax: Pair<Int, Int>) = torsaRiaManager.getSavedCategoryId()
        .toObservable()
        .map { categoryId -> combineMinMaxWithCategory(minMax, categoryId) }

    private fun combineMinMaxWithCategory(
        minMax: Pair<Int, Int>,
        savedCategoryId: Int?
    ): Pair<Pair<Int, Int>, Int?> {
        return minMax to savedCategoryId
    }

    /**
     * A null id yields false, because the safe call gives null and null is not equal to true.
     */
    private fun mapIndexToBoolean(it: Int?) = it?.isPositive() == true

    private fun updateActiveFilter(isActive: Boolean) {
        viewState.setSearchEnabled(isActive)
    }

    private fun negate(isActiveFilter: Boolean) = !isActiveFilter

    /**
     * Turns the saved category into the active-filter flag as an Observable for the flatMap in
     * loadFilterState.
     */
    private fun loadActiveFilter(integer: Int?) = torsaRiaManager.getSavedCategoryId()
        .map { mapIndexToBoolean(it) }
        .toObservable()

    /**
     * saveCategory defaults to true, and the category is stored before the request starts. Games
     * pass through filterBySearch, and an empty filtered list shows the error state, otherwise
     * onRetry.
     */
    fun loadGames(categoryId: Int, saveCategory: Boolean = true) {
        if (saveCategory) {
            torsaRiaManager.setCategoryId(categoryId)
        }
        torsaRiaManager.getTorsaRia(false, categoryId)
            .map { filterBySearch(it) }
            .applyObservableSchedulers()
            .doOnNext { updateFavoritesEmptyState(it) }
            .subscribe(viewState::showBanners, Throwable::printStackTrace)
            .unsubscribeOnDestroy()
    }

    /**
     * A category chip was chosen: its games load, and the category is kept for the next visit.
     */
    fun selectGameType(categoryId: Int) = loadGames(categoryId)

    /**
     * withUserIdObservable supplies the token and user id for the request. Only the first
     * component of the returned pair, the favorite list, is kept.
     */
    fun loadFavorites() {
        userManager.withUserIdObservable { token, userId ->
            torsaRiaFavoritesManager.getFavoriteGames(token, userId)
        }
            .map { (favorites, _) -> favorites }
            .applyObservableSchedulers()
            .subscribe(
                { showFavorites(it) },
                { onFavoritesError(it) }
            )
            .unsubscribeOnDestroy()
    }

    private fun navigateToPayment(balance: Balance) {
        paymentActivityNavigator.openPaymentWithLockAndFlag(router, true, balance.id, true)
    }

    private fun updateSearchEmptyState(list: List<Game>) {
        if (list.isEmpty()) {
            viewState.showError()
        } else {
            viewState.onRetry()
        }
    }

    /**
     * Same switch as updateSearchEmptyState, applied to category game lists in loadGames.
     */
    private fun updateFavoritesEmptyState(list: List<Game>) {
        if (list.isEmpty()) {
            viewState.showError()
        } else {
            viewState.onRetry()
        }
    }
}
