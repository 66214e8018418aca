/*
 * Presenter for the cashback screen. On each attach it watches the login state, and every distinct
 * authorized emission reloads the data through updateCashback. That load gets the games, fetches
 * cashback info under the user token, and zips it with the balance into a Triple of info, currency
 * symbol and games. onCashbackInfoLoaded then shows the info, the month game and the user's chosen
 * games, taking titles by gameId from the loaded games and using an empty title when none matches.
 * Navigation, rules and payout actions are also here, and the choosing screen gets updateCashback
 * as its refresh callback.
 */
package org.melvorix.slots.feature.cashback.games.presentation.presenters

import common.model.GameInfo
import common.model.TestRepository
import app.balance.BalanceInteractor
import app.cashback2.CashBackInteractor
import cashback.CashBackInfoModel
import casino.CasinoUrlDataSource
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import app.config6.ConfigProvider
import app.favorites.FavoritesRepository
import app.component.GamesImageLoader
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import com.drarorix.gamesmodel.common.configs.getGameId
import connection.ConnectionObserver
import moxy.InjectViewState
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.prefs.TestPrefsRepository
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.config5.SettingsConfig
import shortcuts.GameShortcutCreator
import app.cashback.injection.GameView as BririZa

@InjectViewState
class CashbackPresenter(
    private val logManager: Logger2,
    private val balanceInteractor: BalanceInteractor,
    private val cashBackInteractor: CashBackInteractor,
    userInteractor: UserInteractor,
    favoriteInteractor: FavoritesRepository,
    shortcutManger: GameShortcutCreator,
    mainConfigRepository: ConfigProvider,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: TokenManager,
    appSettingsManager: GameInfo,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: GamesImageLoader,
    slotsPrefsManager: GameStorage,
    favoriteLogger: FavoriteAnalytics,
    gamesLogger: GamesAnalytics,
    router: NavigationRouter,
    errorHandler: ErrorHandler,
    testRepository: TestRepository,
    luckyWheelBonusMapper: ConnectionObserver
) : BaseGamesPresenter<BririZa>(
    userInteractor = userInteractor,
    favoriteInteractor = favoriteInteractor,
    torsaRiaManager = torsaRiaManager,
    userManager = userManager,
    appSettingsManager = appSettingsManager,
    casinoUrlDataSource = casinoUrlDataSource,
    test = testPrefsRepository,
    featureGamesManager = featureGamesManager,
    slotsPrefsManager = slotsPrefsManager,
    shortcutManger = shortcutManger,
    favoriteLogger = favoriteLogger,
    gamesLogger = gamesLogger,
    router = router,
    testRepository = testRepository,
    luckyWheelBonusMapper = luckyWheelBonusMapper,
    errorHandler = errorHandler
) {
    /**
     * Read once, and later used for the rules id and the navbar flag.
     */
    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()
    /**
     * The sport name and the preview path are concatenated into one base string, which is passed
     * to every view call that shows a game.
     */
    private val baseUrl: String = appSettingsManager.getSportName() + casinoUrlDataSource.getPreviewPath()

    private fun onCashbackInfoLoaded(
        result: Triple<CashBackInfoModel, String, List<Game>>
    ) {
        // The order follows the Triple built in updateCashback: info, currency symbol, games.
        val (cashbackInfo, balance, games) = result

        viewState.showGameInfo(cashbackInfo, balance)

        val game = games.firstOrNull { it.gameType.getGameId() == cashbackInfo.monthGame.getGameId() }

        val title = game?.gameName ?: ""

        viewState.showBonusInfo(cashbackInfo.monthGame, title, baseUrl)

        // The cashback counts as filled when the monthly bet sum reaches the limit. For example,
        // cbSumBetMonth 100 with cbSumLimit 100 gives true, and 99 gives false.
        updateCashbackGames(cashbackInfo.userGames, cashbackInfo.cbSumBetMonth >= cashbackInfo.cbSumLimit, games)
    }

    private fun updateCashbackGames(
        cashbackGames: List<GameType2>,
        isFilledCashBack: Boolean,
        games: List<Game>
    ) {
        // An empty list shows the waiting state. A one-entry list fills the second slot with the
        // placeholder type of id 0.
        if (cashbackGames.isNotEmpty()) {
            val game0 = cashbackGames[0]
            // Both games are matched by gameId.
            val title0 = games.firstOrNull { it.gameType.getGameId() == game0.getGameId() }?.gameName ?: ""

            // The first slot goes to showGameStatus and the second to showGameState.
            viewState.showGameStatus(game0, isFilledCashBack, title0, baseUrl)

            // Without a second chosen game a placeholder type is shown
            val game1 = cashbackGames.getOrNull(1) ?: GameType2.TorsaRiaTypeWeb(0)
            val title1 = games.firstOrNull { it.gameType.getGameId() == game1.getGameId() }?.gameName ?: ""

            viewState.showGameState(game1, isFilledCashBack, title1, baseUrl)
        } else {
            viewState.showWaiting()
        }
    }

    private fun subscribeToLoginState() {
        // distinctUntilChanged drops repeated equal login states, so the same state does not
        // reload cashback twice in a row.
        userInteractor.observeLoginState()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({ loginState ->
                viewState.updateAuthorizedState(loginState.isAuthorized)
                viewState.showCashbackContent(loginState.isAuthorized)
                if (loginState.isAuthorized) {
                    // Only authorized states trigger a reload. When logged out, the screen only
                    // hides the cashback content.
                    updateCashback()
                }
            }, ::handleError)
            .unsubscribeOnDetach()
    }

    override fun attachView(view: BririZa) {
        super.attachView(view)
        // The login subscription ends on detach, so it is created again on each attach.
        subscribeToLoginState()
    }

    fun openCashbackGame(id: Int) {
        // Passes updateCashback by reference, so the choosing screen can refresh this screen's
        // data.
        router.navigateTo(
            AppScreens.CashbackGamesChoosingScreen(
                ::updateCashback,
                id
            )
        )
    }

    fun openRules() {
        router.navigateTo(
            AppScreens.RulesScreen(
                RuleData(
                    ruleId = mainConfig.ruleIdCashBack,
                    url = "/static/img/android/games/promos/cashback/cashback.png"
                )
            )
        )
    }

    fun payOutCashBack() {
        // The token is supplied to resetCashBack. Success shows the bonus dialog.
        userManager.withTokenCompletable { cashBackInteractor.resetCashBack(it) }
            .applyCompletableSchedulers()
            .subscribe(
                { viewState.showBonusDialog() },
                { e -> handlePayOutError(e) }
            ).disposeOnDestroy()
    }

    private fun handlePayOutError(e: Throwable) {
        // The block handles the error, reloads the cashback data so the screen is refreshed after
        // the failed payout, and logs the error.
        handleError(
            throwable = e,
            block = {
                handleError(e)
                updateCashback()
                logManager.logError(e)
            }
        )
    }

    /**
     * The games load first. Their cashback info is then zipped with the balance, so one failure in
     * either branch sends the error to handleError.
     */
    fun updateCashback() {
        // Games with cashback info are combined with the formatted user balance
        val info = torsaRiaManager.getGames()
            .flatMap(::loadCashbackData)
            .zipWith(balanceInteractor.getUserBalance()) { cashbackData, balance ->
                Triple(cashbackData.second, balance.currencySymbol, cashbackData.first)
            }
            .applySingleSchedulers()

        // This subscription is tied to the view and ends on detach, unlike the payout
        // subscription, which lasts until destroy.
        info.subscribe(::onCashbackInfoLoaded, ::handleError).unsubscribeOnDetach()
    }

    /**
     * The games are paired with their info, games first, so the list survives into the zip and
     * title matching.
     */
    private fun loadCashbackData(games: List<Game>) =
        userManager.withTokenSingle {
            cashBackInteractor.getCashBackInfo(it, games).map { cashbackInfo ->
                games to cashbackInfo
            }
        }

    fun openCashbackHistory() {
        // Opens the login screen.
        router.navigateTo(AppScreens.LoginScreen())
    }

    fun onInfoClicked() {}

    fun isCashbackAvailable(): Boolean {
        // Returns the showNavbarCashback flag from the config read at construction.
        return mainConfig.showNavbarCashback
    }
}
