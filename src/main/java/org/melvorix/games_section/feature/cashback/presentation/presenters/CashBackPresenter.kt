/*
 * Presenter for a cashback screen: each attach toggles controls from the user's authorization
 * state and shows the stored games balance, while the first attach starts a network watch whose
 * reconnects load the cashback details. That load chains the game list, token-authorized cashback
 * info and the user balance into one Triple that fills the view and sets requestParams, which
 * openCashBackInfo later passes on. A game click fetches all games, matches by game id, awaits the
 * favorites action and then opens a game screen or falls back to a category bonus dialog. Most
 * subscriptions live until destroy; only the cashback load is dropped on detach.
 */
package org.melvorix.games_section.feature.cashback.presentation.presenters

import app.cashback2.CashBackInteractor
import cashback.CashBackInfoModel
import rules.factories.CashbackRulesFactory
import veldetor.BetDetailsView
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import connection.ConnectionObserver
import games.favorites.FavoriteGamesProvider
import gamemodels.GameBalance
import gamemodels.GameWithTypes
import app.brilarel.IdBonusScreen
import app.brilarel.LuckyWheelScreen
import app.brilarel.ScreenFactory
import balance.casino.GameBalanceUseCase
import gametypes.GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import gametypes.toGameId
import moxy.InjectViewState
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.payment.router.LockedPaymentRouter
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import common.model.TestRepository
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import kotlin.reflect.KClass

@InjectViewState
class CashBackPresenter(
    private val gamesSectionWalletInteractor: GameBalanceUseCase,
    private val cashBackInteractor: CashBackInteractor,
    private val userManager: TokenManager,
    private val logManager: Logger2,
    private val torsaRiaManager: TorsaRiaFilterInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val connectionObserver: ConnectionObserver,
    private val userInteractor: UserInteractor,
    private val torsaRiaFavoritesManager: FavoriteGamesProvider,
    private val appScreensProvider: RouterApi,
    private val testRepository: TestRepository,
    private val router: NavigationRouter,
    private val errorHandler: ErrorHandler,
    private val screenBalanceInteractor: BalanceManager,
    private val paymentActivityNavigator: LockedPaymentRouter,
) : BasePresenter<BetDetailsView>(errorHandler) {

    /**
     * Last seen network state, starting false so the first true emission counts as a reconnect and
     * starts the first cashback load.
     */
    private var connected: Boolean = false

    /**
     * Empty until showCashBackInfo succeeds, so openCashBackInfo called earlier passes an empty
     * map to the rules screen.
     */
    private var requestParams: Map<String, String> = emptyMap()

    override fun attachView(view: BetDetailsView) {
        super.attachView(view)

        // Authorization is read twice: this subscription drives setButtonEnabled and only prints
        // errors, the one after it drives setEnabled and routes errors to errorHandler; both are
        // re-created on every attach.
        observeAuthorization()
        loadBalanceText()
        observeAuthorizedState()
    }

    /**
     * The full game list is fetched again on every click; the chosen game is located in it by id
     * in handleGameFavorite.
     */
    fun onGameClick(type: GameType, gameName: String) =
        disposeOnDestroy(
            torsaRiaManager.getAllGames()
                .applySingleSchedulers()
                .subscribe({ onGamesLoaded(type, gameName, it) }, ::handleError)
        )

    /**
     * Reads the last stored games balance and opens payment in refill mode with that balance's id.
     */
    fun openBalanceScreen() =
        disposeOnDestroy(
            screenBalanceInteractor.getLastBalance(BalanceType.GAMES)
                .subscribe({ balance ->
                    openBalanceAction(balance)
                }, ::handleError)
        )

    /**
     * withTokenCompletable hands the token to resetCashBack; success shows the paid state, any
     * failure goes to onPayOutError.
     */
    fun payOutCashBack() =
        disposeOnDestroy(
            userManager
                .withTokenCompletable(cashBackInteractor::resetCashBack)
                .applyCompletableSchedulers()
                .subscribe({ onPayOutSuccess() }, { throwable -> onPayOutError(throwable) })
        )

    fun updateBalance(balance: Balance) {
        // Saving comes first so that loadBalanceText reads the balance just stored.
        screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)

        loadBalanceText()
    }

    private fun observeAuthorization() {
        disposeOnDestroy(
            userInteractor.isAuthorized()
                .applySingleSchedulers()
                .subscribe({ state -> showAuthorized(state) }, Throwable::printStackTrace)
        )
    }

    private fun showAuthorized(state: Boolean) {
        viewState.setButtonEnabled(state)
    }

    private fun observeAuthorizedState() {
        disposeOnDestroy(
            userInteractor.isAuthorized()
                .applySingleSchedulers()
                .subscribe({ viewState.setEnabled(it) }, { errorHandler.handleError(it) })
        )
    }

    private fun isGameAvailable(type: TorsaRiaType): Boolean {
        // Only five dice poker depends on the test flag; every other type counts as available.
        return if (type == TorsaRiaType.FIVE_DICE_POKER) {
            testRepository.isBraviVikEnabled
        } else {
            true
        }
    }

    private fun observeConnection() {
        disposeOnDestroy(
            connectionObserver
                .observeNetworkAvailability()
                .applyObservableSchedulers()
                .subscribe({ handleConnectionChange(it) }, Throwable::printStackTrace)
        )
    }

    // Reloads the data once the connection comes back after being lost
    private fun handleConnectionChange(isConnected: Boolean) {
        // Emissions false, true, true show the error once and load once; each false emission shows
        // the error again, whatever the previous state.
        if (isConnected && !connected) {
            loadCashBackInfo()
        } else if (!isConnected) {
            viewState.setErrorVisibility(true)
        }

        // Updated after the checks so each branch compares against the previous emission.
        connected = isConnected
    }

    private fun handleGameFavorite(
        list: List<GameWithTypes>,
        type: GameType,
        gameName: String,
    ) {
        // If no game in the list has the clicked type's id, nothing further happens for this
        // click.
        val game = list.findGame(type)
        when (type) {
            else -> {
                game?.let {
                    // The game is opened only after the favorites completable finishes; an error
                    // skips opening.
                    disposeOnDestroy(
                        torsaRiaFavoritesManager.getLastActions(type.toGameId())
                            .applyCompletableSchedulers()
                            .subscribe({ openFavoriteGame(type, gameName) }, ::handleError)
                    )
                }
            }
        }
    }

    private fun openFavoriteGame(type: GameType, gameName: String) {
        val id = type.toGameId()

        when (type) {
            is GameType.Category -> loadGamesOfType(type)
            is GameType.Favorite -> {
                if (isGameAvailable(TorsaRiaType.fromId(id))) {
                    // createScreen can return null, in which case no navigation happens.
                    ScreenFactory.createScreen(id, gameName, testRepository = testRepository)?.run {
                        router.navigateTo(this)
                    }
                } else {
                    // An unavailable game falls back to the category with the same id, which leads
                    // to the bonus dialog or closing the view.
                    loadGamesOfType(GameType.Category(id))
                }
            }
        }
    }

    fun openGameDetails(id: Int) {
        router.navigateTo(LuckyWheelScreen(gameId = id))
    }

    private fun List<GameWithTypes>.findGame(type: GameType): GameWithTypes? {
        // Types are compared through their game ids, and the first match wins.
        return find { it.type.toGameId() == type.toGameId() }
    }

    private fun onGamesLoaded(
        type: GameType,
        gameName: String,
        list: List<GameWithTypes>,
    ) {
        handleGameFavorite(list, type, gameName)
    }

    fun openCashBackInfo() {
        router.navigateTo(CashbackRulesFactory(requestParams))
    }

    fun goBack() {
        router.closeAll()
    }

    fun showError(id: Int) = showErrorMessage(id)

    private fun loadGamesOfType(type: GameType.Category) {
        // The category is used only for its id once balances arrive; the loading indicator follows
        // the request.
        disposeOnDestroy(
            gamesSectionWalletInteractor
                .loadGameBalances()
                .applySingleSchedulers()
                .loadingSingle(viewState::showLoading)
                .subscribe({ onGamesLoadedForType(it, type) }, ::handleError)
        )
    }

    private fun onGamesLoadedForType(
        games: List<GameBalance>,
        type: GameType.Category,
    ) = showGamesOrEmpty(games, type)

    private fun showErrorMessage(id: Int) {
        router.navigateTo(appScreensProvider.openScreenById(id))
    }

    private fun openCashBackDialog(id: Int) {
        router.navigateTo(IdBonusScreen(id))
    }

    private fun openBalanceAction(balance: Balance) {
        paymentActivityNavigator.openPaymentWithLockAndFlag(
            router,
            refill = true,
            balanceId = balance.id,
            forceOpenFromAppBalance = true,
        )
    }

    private fun onPayOutSuccess() {
        viewState.showCashBackPaid()
    }

    private fun onPayOutError(throwable: Throwable) {
        // Inside this block a failed payout is reported, the cashback info is reloaded and the
        // error is logged, in that order.
        handleErrorWith(throwable) {
            handleError(throwable)
            loadCashBackInfo()
            logManager.log(throwable)
        }
    }

    private fun showGamesOrEmpty(
        list: List<GameBalance>,
        type: GameType.Category,
    ) {
        // An empty balance list closes the view; otherwise the bonus screen opens for the category
        // id.
        if (list.isEmpty()) viewState.close() else openCashBackDialog(type.id)
    }

    private fun loadBalanceText() {
        // Formatting happens inside the chain, so the view receives the finished grouped string
        // through showMessage.
        val balance = screenBalanceInteractor.getLastBalance(BalanceType.GAMES)
            .map { balance -> formatBalance(balance) }

        disposeOnDestroy(
            balance
                .applySingleSchedulers()
                .subscribe({ showBalance(it) }, { errorHandler.handleError(it) })
        )
    }

    private fun formatBalance(balance: Balance): String {
        return MoneyFormatter.formatGrouped(
            balance.sum,
            balance.currencySymbol
        )
    }

    private fun showBalance(balance: String) {
        viewState.showMessage(balance)
    }

    private fun loadCashBackInfo() {
        // getGamesWithCashBack feeds loadGamesWithCashBack, which yields (games, info), and that
        // pair is zipped with the user balance into (info, currency symbol, games).
        val data = torsaRiaManager.getGamesWithCashBack()
            .flatMap { loadGamesWithCashBack(it) }
            .zipWith(balanceInteractor.getUserBalance()) { data, balance ->
                Triple(data.second, balance.currencySymbol, data.first)
            }

        // Disposed on detach rather than destroy, so a load still running is dropped;
        // onViewReattached starts a new one.
        unsubscribeOnDetach(
            data
                .applySingleSchedulers()
                .loadingSingle(viewState::showLoading)
                .subscribe({ showCashBackInfo(it) }, { handleCashBackError(it) })
        )
    }

    private fun showCashBackInfo(data: Triple<CashBackInfoModel, String, List<GameWithTypes>>) {
        val cashBackInfo = data.first
        val currency = data.second
        val games = data.third
        val game = games.findGame(cashBackInfo.gameType)
        // The main game counts as enabled only if its id appears in the loaded game list.
        val enabled = game != null
        // toInt drops the fraction, so a percent of 5.7 with currency "$" yields "5 $".
        val requestMap = String.format("%s %s", cashBackInfo.percent.toInt(), currency)
        // The key is the literal text $CASH_BACK, since the dollar sign is escaped; the whole map
        // is replaced on each load.
        requestParams = mapOf("\$CASH_BACK" to requestMap)
        viewState.showOperation(cashBackInfo, currency, enabled)
        viewState.showDetails(
            cashBackInfo.gameType,
            enabled,
            game?.name.orEmpty()
        )
        showCashBackGames(
            cashBackInfo.gameTypes,
            cashBackInfo.bonusSum >= cashBackInfo.percent,
            games,
        )
        viewState.setErrorVisibility(false)
    }

    private fun loadGamesWithCashBack(games: List<GameWithTypes>) =
        userManager.withTokenSingle { token ->
            cashBackInteractor.getCashBackInfo(
                token,
                games
            ).map { cashBackInfo -> games to cashBackInfo }
        }

    private fun handleCashBackError(e: Throwable) {
        showCashBack(e)
        logError(e)
    }

    private fun showCashBack(throwable: Throwable) {
        // Matching compares exact classes, so subclasses of the listed exceptions are not treated
        // as silent.
        val silentError = silentErrors.contains(throwable::class)

        viewState.setErrorVisibility(true, silentError)
    }

    private fun logError(throwable: Throwable) {
        // Errors are logged only through handleErrorWith, which receives logManager::log as its
        // handler.
        handleErrorWith(throwable, logManager::log)
    }

    private fun showCashBackGames(
        types: List<GameType>,
        enabled: Boolean,
        games: List<GameWithTypes>,
    ) {
        // An empty type list takes the else branch, which shows the success state and clears the
        // input instead of game rows.
        val actual = types.isNotEmpty()

        if (actual) {
            // Only the first two types are shown; any further entries are ignored.
            val type = types[0]
            val first = games.findGame(type)
            val firstEnabled = first != null
            viewState.showBet(
                type,
                enabled,
                firstEnabled,
                first?.name.orEmpty()
            )

            // A missing second type becomes Category(0), which finds a game only if some game has
            // id 0.
            val secondType = types.getOrNull(1) ?: GameType.Category(0)
            val second = games.findGame(secondType)
            val secondEnabled = second != null
            viewState.showDetailsWithFlag(
                secondType,
                enabled,
                secondEnabled,
                second?.name.orEmpty()
            )
            viewState.setVisible(false)
        } else {
            viewState.setVisible(true)
            viewState.showSuccess()
            viewState.clearInput()
        }
    }

    override fun onViewReattached() {
        super.onViewReattached()
        // Reloads because detaching disposed any earlier cashback subscription.
        loadCashBackInfo()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Connection watching starts once per presenter; if its first emission is true, connected
        // being false makes it trigger the initial load.
        observeConnection()
    }

    fun showCashBackError(id: Int) {
        showErrorMessage(id)
    }

    fun refreshView() {
        viewState.hideKeyboard()
    }

    private companion object {
        // Authorization errors, flagged separately when the error state is shown
        private val silentErrors: List<KClass<out UserAuthException>> = listOf(
            UnauthorizedException::class,
            QuietLogoutException::class,
        )
    }
}
