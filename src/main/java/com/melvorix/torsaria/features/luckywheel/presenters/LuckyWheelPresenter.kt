/*
 * Drives the lucky wheel bonus screen: it loads the wheel's bonus info, plays a spin, redraws the
 * last result after resets and reloads, and routes the player to the game a bonus belongs to,
 * either a native details screen or a web game. The active id, user tokens, balance changes and
 * error handling come from NewLuckyWheelBonusPresenter. The flags resultShown, loadFailed and
 * loading, together with the cached lastResponse, decide which dialogs appear when the wheel is
 * reset, reloaded or the view reattaches. Each subscribed Rx chain switches threads with
 * applySchedulers, sends failures to handleError and ends with disposeOnDestroy.
 */
package com.melvorix.torsaria.features.luckywheel.presenters

import app.bet2.GameTypeInteractor
import app.bonuses2.BonusInteractor
import app.factory.luckywheel.ZenviTraView as BonusGameView
import app.luckywheel.LuckyWheelResponse
import app.ixtebex.actions.SortedGameTypesProvider
import com.melvorix.rx.applySchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.ProfileSettingsManager
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import common.model.TestRepository
import game.factors.FactorsLimitsRepository
import connection.ConnectionObserver
import app.bet2.StringFormatter
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import common.model.defaultString
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.IxteBexFlagWriter
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import currency.CurrencyInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import app.di.factory.TorsaRiaFilterInteractor
import settings.ProfileSetting
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

/**
 * The constructor holds no logic. Only the first six parameters are kept as fields.
 * torsaRiaAnalytics, featureTorsaRiaManager and testRepository are used only here; every other
 * parameter is forwarded by name to the parent.
 */
@InjectViewState
class LuckyWheelPresenter(
    private val luckyWheelInteractor: BonusInteractor,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    private val torsaRiaManager: TorsaRiaFilterInteractor,
    private val featureTorsaRiaManager: ProfileSettingsManager,
    private val appScreensProvider: RouterApi,
    private val testRepository: TestRepository,
    userManager: TokenManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    router: NavigationRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    getBonusForOldGameUseCase: BonusReader,
    removeOldGameIdUseCase: SetOldGameStatusUseCase,
    removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    setOldGameTypeUseCase: SetOldGameTypeUseCase,
    setBonusOldGameStatusUseCase: GameStateSetter,
    getBonusOldGameActivatedUseCase: BonusAvailability,
    addNewIdForOldGameUseCase: SelectOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase: ClearIxteBexUseCase,
    oldGameFinishStatusChangedUseCase: IxteBexFlagWriter,
    setBonusForOldGameUseCase: BonusSaver,
    setActiveBalanceForOldGameUseCase: SetOldBalanceUseCase,
    setAppBalanceForOldGameUseCase: UpdateOldBalanceUseCase,
    getAppBalanceForOldGameUseCase: GetOldBalanceUseCase,
    checkHaveNoFinishOldGameUseCase: IxteBexStateReader,
    getOldGameBonusAllowedScenario: GetOldGameBonusUseCase,
    needShowOldGameNotFinishedDialogUseCase: IxteBexEnabledReader,
    setShowOldGameIsNotFinishedDialogUseCase: IxteBexModeWriter,
    getPromoItemsSingleUseCase: SortedGameTypesProvider,
    isBonusAccountUseCase: HasActiveGameUseCase,
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : NewLuckyWheelBonusPresenter<BonusGameView>(
    luckyWheelInteractor = luckyWheelInteractor,
    torsaRiaManager = torsaRiaManager,
    appScreensProvider = appScreensProvider,
    userManager = userManager,
    factorsRepository = factorsRepository,
    stringsManager = stringsManager,
    logManager = logManager,
    type = type,
    router = router,
    balanceInteractor = balanceInteractor,
    screenBalanceInteractor = screenBalanceInteractor,
    currencyInteractor = currencyInteractor,
    balanceType = balanceType,
    gameTypeInteractor = gameTypeInteractor,
    getBonusForOldGameUseCase = getBonusForOldGameUseCase,
    removeOldGameIdUseCase = removeOldGameIdUseCase,
    removeLastOldGameIdUseCase = removeLastOldGameIdUseCase,
    getPromoItemsSingleUseCase = getPromoItemsSingleUseCase,
    isBonusAccountUseCase = isBonusAccountUseCase,
    setOldGameTypeUseCase = setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase = setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase = getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase = addNewIdForOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase = clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase = oldGameFinishStatusChangedUseCase,
    setBonusForOldGameUseCase = setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase = setActiveBalanceForOldGameUseCase,
    setAppBalanceForOldGameUseCase = setAppBalanceForOldGameUseCase,
    getAppBalanceForOldGameUseCase = getAppBalanceForOldGameUseCase,
    checkHaveNoFinishOldGameUseCase = checkHaveNoFinishOldGameUseCase,
    getOldGameBonusAllowedScenario = getOldGameBonusAllowedScenario,
    needShowOldGameNotFinishedDialogUseCase = needShowOldGameNotFinishedDialogUseCase,
    setShowOldGameIsNotFinishedDialogUseCase = setShowOldGameIsNotFinishedDialogUseCase,
    connectionObserver = connectionObserver,
    errorHandler = errorHandler
) {

    // Set to the inverse of the value loadingSingle reports, for both the wheel request and the
    // settings request. attachView reads it to restart getWheel for a view that attaches mid-load.
    private var loading = false
    // Set when playGame fails and cleared when the next spin starts. reloadWheel reads it to
    // choose between replaying lastResponse and calling retryLoad.
    private var loadFailed = false
    // Passed straight to playBonus on every spin, so it must be set before playGame.
    var isFastPlay = false

    // Latest wheel state, taken from getWheel or from a finished spin. While it is null, resetGame
    // and reloadWheel redraw nothing.
    private var lastResponse: LuckyWheelResponse? = null
    // True from a shown spin result until reloadWheel clears it. While it is true, getWheel
    // responses skip the lose dialog and do not overwrite lastResponse.
    private var resultShown = false

    // Its side effects run only when playGame's chain succeeds and subscribes to it, after
    // applySchedulers. This means lastResponse and resultShown change only for a completed spin.
    private fun wrapResponse(response: LuckyWheelResponse): Single<LuckyWheelResponse> {
        return Single.just(response).doOnSuccess {
            lastResponse = it
            resultShown = true
            // resultShown was just set, so the view always receives true here.
            viewState.showBetResult(it, resultShown)
        }
    }

    // Fetches the wheel for the active id using the user's token and id. Every response reaches
    // showWinDialog. Caching, the lose dialog and re-enabling input happen only when no spin
    // result is shown, so a late load cannot replace a result on screen.
    private fun getWheel() =
        activeIdSingle().flatMap { id ->
            userManager.withUserIdSingle { token, userId ->
                luckyWheelInteractor.getBonusInfo(token, userId, id)
            }
        }.applySchedulers()
            .loadingSingle { loading = !it }
            .subscribe({ response ->
                if(!resultShown) {
                    lastResponse = response
                    viewState.showLoseDialog(response, resultShown)
                    viewState.setInputEnabled(true)
                }
                viewState.showWinDialog(response, resultShown)
            }, ::handleError)
            .disposeOnDestroy()

    // Only FIVE_DICE_POKER depends on the testRepository flag; every other type counts as
    // available. When this returns false, loadGameType opens the same id as a web game.
    private fun isGameAvailable(type: GameType): Boolean {
        return when (type) {
            GameType.FIVE_DICE_POKER -> testRepository.isBraviVikEnabled()
            else -> true
        }
    }

    // Reads the active bonus before the asynchronous name lookup, so the screen gets the bonus as
    // it was at call time. A null type or enabled state becomes code 0, and a null description
    // becomes the default string.
    private fun openGameScreen(defaultBonusId: Int, type: GameType2) {
        val bonusMap = luckyWheelInteractor.getActiveBonus()
        torsaRiaManager.getGameName(type)
            .applySchedulers()
            .subscribe({ gameName ->
                val screen = appScreensProvider.openDetailsScreen(
                    defaultBonusId,
                    gameName,
                    bonusMap.bonusId,
                    bonusMap.bonusType?.getCode() ?: 0,
                    bonusMap.bonusDescription ?: String.defaultString(),
                    bonusMap.bonusEnabled?.getCode() ?: 0,
                    bonusMap.count,
                    testRepository
                )
                // If openDetailsScreen returns null or router is null, navigation is skipped
                // without any error.
                screen?.let { router?.navigateTo(it) }
            }, ::handleError)
            .disposeOnDestroy()
    }

    // Loads the profile settings and hands them to handleGameList, which either opens the web game
    // or closes the screen. It drives the same loading flag as getWheel.
    private fun openWebGame(id: GameType2.TorsaRiaTypeWeb) {
        featureTorsaRiaManager.getSettingsList()
            .applySchedulers()
            .loadingSingle { loading = it.not() }
            .subscribe(
                { list ->
                    handleGameList(list = list, id = id)
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    private fun handleGameList(
        list: List<ProfileSetting>,
        id: GameType2.TorsaRiaTypeWeb
    ) {
        // The list is non-null by its type, so only the empty case matters: it closes the game
        // instead of navigating.
        if (list.isNullOrEmpty()) {
            viewState.closeGame()
        } else {
            // Navigates with the web type's gameTypeId.
            openBonusScreen(id.gameTypeId)
        }
    }

    // Stores the bonus and balance id on the interactor. openGameScreen and openBonusScreen later
    // read the bonus back with getActiveBonus. Without an argument, the default bonus is stored.
    fun saveGameBonus(balanceId: Int, gameBonus: LuckyWheelBonus = LuckyWheelBonus.default) {
        luckyWheelInteractor.setActiveBonus(gameBonus)
        luckyWheelInteractor.setBonusId(balanceId)
    }

    private fun resetLoadFailed() {
        loadFailed = false
    }

    // Uses the same bonus fields and null defaults as openGameScreen, but runs synchronously,
    // passes no game name and does not check the returned screen for null.
    private fun openBonusScreen(id: Int) {
        val bonusMap = luckyWheelInteractor.getActiveBonus()
        router?.navigateTo(
            appScreensProvider.openGameScreen(
                id,
                bonusMap.bonusId,
                bonusMap.bonusType?.getCode() ?: 0,
                bonusMap.bonusDescription ?: String.defaultString(),
                bonusMap.bonusEnabled?.getCode() ?: 0,
                bonusMap.count
            )
        )
    }

    // The wheel is requested only after the parent has handled game readiness.
    override fun onGameReady() {
        super.onGameReady()
        getWheel()
    }

    // A view that attaches while loading is true triggers a new getWheel, so that view receives a
    // response.
    override fun attachView(view: BonusGameView) {
        super.attachView(view)
        if(loading) {
            getWheel()
        }
    }

    // Redraws both dialogs from lastResponse with the current resultShown, then reports the action
    // finished to the parent. Called from loadGameType, playGame's error path, reloadWheel and
    // retryLoad.
    override fun resetGame() {
        super.resetGame()
        lastResponse?.let { response ->
            viewState.showLoseDialog(response, resultShown)
            viewState.showWinDialog(response, resultShown)
        }
        onGameActionFinished()
        // A spin locked the spin button; the reset wheel is spinnable again.
        viewState.showProgress()
    }

    // Chooses between two background paths depending on whether a bonus is active, and passes the
    // chosen path to the view through showError.
    fun setBackgroundImage() {
        viewState.showError(
            if(luckyWheelInteractor.isBonusActive()) "/static/img/android/games/background/luckywheel/background_hell.webp"
            else "/static/img/android/games/background/luckywheel/background.webp"
        )
    }

    // With a result on screen, a tap locks the controls and reports an action started; otherwise
    // the start screen is shown.
    fun onPlayClicked() {
        if(resultShown) {
            viewState.lockControls()
            onGameActionStarted()
        } else {
            viewState.showStartScreen()
        }
    }

    // Resets first, then resolves the current bonus id to a game type. Example: a native
    // FIVE_DICE_POKER id with the flag off is reopened as TorsaRiaTypeWeb(id), while with the flag
    // on it goes to openGameScreen. Any other type does nothing.
    fun loadGameType() {
        resetGame()
        val id = luckyWheelInteractor.getCurrentBonusId()
        torsaRiaManager.getGameType(id)
            .applySchedulers()
            .subscribe(
                { type ->
                    if (type is GameType2.TorsaRiaTypeNative) {
                        if (isGameAvailable(GameType.fromId(id))) {
                            openGameScreen(id, type)
                        } else {
                            openWebGame(GameType2.TorsaRiaTypeWeb(id))
                        }
                    } else if (type is GameType2.TorsaRiaTypeWeb) {
                        openWebGame(type)
                    }
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    // The button state is set once per presenter, from whether a bonus is active.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setButtonEnabled(luckyWheelInteractor.isBonusActive())
    }

    // When the parent reports an available bonus, only the game field is reset and no spin is
    // sent.
    fun playGame() {
        if(hasAvailableBonus()) {
            viewState.resetGameField()
            return
        }
        // Clearing the flag here means reloadWheel reacts only to a failure of the latest spin.
        resetLoadFailed()
        onGameActionStarted()
        viewState.lockControls()
        // The chain gets the active id, then the token, then calls playBonus with isFastPlay. Next
        // it applies the balance change from accountId and balanceNew, which runs before
        // applySchedulers. Only after that does wrapResponse record the result.
        activeIdSingle()
            .flatMap { id ->
                userManager.withTokenSingle { token ->
                    luckyWheelInteractor.playBonus(token, id, isFastPlay)
                }
            }
            .doOnSuccess { changeBalance(it.accountId, it.balanceNew) }
            .applySchedulers()
            .flatMap(::wrapResponse)
            .subscribe({
                // Balance updates and the analytics event follow only a successful spin, and the
                // event uses the parent's type.
                subscribeScreenBalanceUpdates()
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
            }, {
                // On failure the flag is set for reloadWheel, the view and presenter are reset,
                // the error is reported, and the wheel is fetched again.
                loadFailed = true
                viewState.resetGame()
                handleError(it)
                resetGame()
                getWheel()
            })
            .disposeOnDestroy()
    }

    // Example: after a successful spin, resultShown is true and loadFailed is false, so the cached
    // balance and win dialog are redrawn with true. resultShown is cleared only afterwards, so the
    // next getWheel response takes the lose-dialog branch. After a failed spin, retryLoad runs
    // instead.
    fun reloadWheel() {
        resetGame()
        onGameActionStarted()
        viewState.lockControls()
        if(loadFailed.not()) {
            lastResponse?.let {
                viewState.showBalance(it)
                viewState.showWinDialog(it, resultShown)
            }
        } else {
            retryLoad()
        }
        resultShown = false
    }

    // Fetches nothing itself; it only runs resetGame.
    fun retryLoad() {
        resetGame()
    }

}
