/*
 * Favorites screen presenter that adds list loading, network tracking and a games balance header
 * to the base presenter. On every attach, it refreshes the balance and sets visibility from the
 * login state. On the first attach, it starts watching connectivity, and a change from offline to
 * online triggers the favorites load; a reattach also reloads. Each load emits a pair of lists:
 * the second list sets the empty or error state and fills the banners, and the first list fills
 * the items. The balance is read, saved and re-read through BalanceManager under
 * BalanceType.GAMES.
 */
package com.drarorix.gamesui.features.favorites.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import connection.ConnectionObserver
import games.favorites.FavoriteGamesProvider
import app.component.GamesImageLoader
import app.gameactions.ActionIntentProvider
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import com.drarorix.gamesmodel.common.models.GpResult as Game
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import moxy.InjectViewState
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.payment.router.LockedPaymentRouter
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingObservable
import common.model.TestRepository
import ui.view.ExtendedContentView
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class TorsaRiaFavoriteGamesPresenter(

    private val torsaRiaFavoritesManager: FavoriteGamesProvider,
    private val userManager: TokenManager,
    private val connectionObserver: ConnectionObserver,
    testRepository: TestRepository,
    private val userInteractor: UserInteractor,
    shortcutsNavigationProvider: ActionIntentProvider,
    featureGamesManager: GamesImageLoader,
    balanceInteractor: BalanceInteractor,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
    private val screenBalanceInteractor: BalanceManager,
    private val paymentActivityNavigator: LockedPaymentRouter

) : TorsaRiaBaseFavoritePresenter<ExtendedContentView>(
    userInteractor = userInteractor,
    featureGamesManager = featureGamesManager,
    torsaRiaFavoritesManager = torsaRiaFavoritesManager,
    userManager = userManager,
    balanceInteractor = balanceInteractor,
    shortcutsNavigationProvider = shortcutsNavigationProvider,
    testRepository = testRepository,
    router = router,
    errorHandler = errorHandler
) {

    /**
     * Holds the last reported network state. It starts false, so the first connected emission
     * counts as a change and loads the list.
     */
    private var isConnected = false

    override fun attachView(view: ExtendedContentView) {
        super.attachView(view)
        // Runs after the base attachView, so the base login check is already subscribed when these
        // two start.
        updateBalance()
        // This subscription is separate from the base one, so each attach reads the login state
        // twice: once for the button and once here for visibility.
        observeAuthorized()
    }

    private fun observeAuthorized() {
        userInteractor
            .checkLoginState()
            .applySingleSchedulers()
            .subscribe({ viewState.setVisible(it) }, { errorHandler.handleError(it) })
            .disposeOnDestroy()
    }

    override fun onViewReattached() {
        super.onViewReattached()
        // Only reattaches reload here; the first load comes from the first connected emission of
        // the network observer.
        loadFavoriteGames()
    }

    fun loadFavoriteGames() {
        // withUserIdObservable supplies two values, which are passed on in the same order to
        // getFavoriteGames.
        userManager.withUserIdObservable { token, gameId -> torsaRiaFavoritesManager.getFavoriteGames(token, gameId) }
            .applyObservableSchedulers()
            .loadingObservable(viewState::setRefreshing)
            .doOnNext { updateEmptyState(it) }
            .subscribe({ onFavoritesLoaded(it) }, { onFavoritesError(it) })
            .disposeOnDestroy()
    }

    private fun onFavoritesLoaded(it: Pair<List<FavouriteGame>, List<Game>>) {
        // The second list of the pair feeds the banners and the first feeds the items.
        viewState.showBanners(it.second)
        viewState.showItems(it.first)
    }

    private fun onFavoritesError(it: Throwable) {
        if (it is SocketTimeoutException || it is UnknownHostException) {
            viewState.showContent()
        } else if (it is UnauthorizedException) {
            viewState.updateState()
        } else {
            handleError(it)
        }
    }

    /**
     * Only the second list is checked: if it is empty, showError is called even when the first
     * list has favorites; otherwise onRetry is called.
     */
    private fun updateEmptyState(it: Pair<List<FavouriteGame>, List<Game>>) = when (it.second.isEmpty()) {
        true -> viewState.showError()
        false -> viewState.onRetry()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeConnection()
    }

    private fun observeConnection() {
        connectionObserver
            .observeNetworkAvailability()
            .applyObservableSchedulers()
            .subscribe({ onConnectionChanged(it) }, { it.printStackTrace() })
            .disposeOnDestroy()
    }

    private fun onConnectionChanged(isConnected: Boolean) {
        // A load only happens on a change from false to true, and every false emission shows the
        // content. For example, the emissions true, true, false, true load twice.
        when {
            isConnected && !this.isConnected -> {
                loadFavoriteGames()
            }
            !isConnected -> viewState.showContent()
        }
        // The new value is stored only after the comparison, so the check above sees the previous
        // state.
        this.isConnected = isConnected
    }

    /**
     * Reads the last GAMES balance and opens the deposit screen with it.
     */
    fun onDepositClick() = screenBalanceInteractor.getLastBalance(BalanceType.GAMES)
        .applySingleSchedulers()
        .subscribe(::openDeposit, errorHandler::handleError)
        .disposeOnDestroy()

    fun onBalanceSelected(balance: Balance) {
        // The chosen balance is saved first, and the header then reads it back through
        // getLastBalance.
        screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)
        updateBalance()
    }

    fun updateBalance() = screenBalanceInteractor
        .getLastBalance(BalanceType.GAMES)
        .map(::formatBalance)
        .applySingleSchedulers()
        .subscribe(::showBalance, errorHandler::handleError)
        .disposeOnDestroy()

    private fun openDeposit(balance: Balance) =
        paymentActivityNavigator.openPaymentWithLockAndFlag(router, true, balance.id, true)

    private fun formatBalance(balance: Balance) =
        MoneyFormatter.formatGrouped(balance.money, balance.currencySymbol)

    /**
     * The formatted balance string is shown through showMessage.
     */
    private fun showBalance(it: String) = viewState.showMessage(it)

    /**
     * Only hides the keyboard; it does not reload the favorites.
     */
    fun onRetry() = viewState.hideKeyboard()

    fun onOpenGames() {
        router.closeAll()
    }

}
