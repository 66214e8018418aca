package com.melvorix.torsaria.features.underandover.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.games.response.SpinResponse
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import connection.ConnectionObserver
import currency.CurrencyInteractor
import data.underandover.UnderAndOverRepository
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import game.factors.FactorsLimitsRepository
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import moxy.InjectViewState
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import views.GamesView

/**
 * Under and over seven: the player picks under (1), seven (2) or over (3), two dice are thrown
 * on the server and the response carries the dice, the game state (2 is a win) and the win sum.
 */
@InjectViewState
class UnderAndOverPresenter(
    private val underAndOverRepository: UnderAndOverRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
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
) : NewLuckyWheelBonusPresenter<GamesView>(
    luckyWheelInteractor,
    torsaRiaManager,
    appScreensProvider,
    userManager,
    factorsRepository,
    stringsManager,
    logManager,
    type,
    router,
    balanceInteractor,
    screenBalanceInteractor,
    currencyInteractor,
    balanceType,
    gameTypeInteractor,
    getBonusForOldGameUseCase,
    removeOldGameIdUseCase,
    removeLastOldGameIdUseCase,
    getPromoItemsSingleUseCase,
    isBonusAccountUseCase,
    setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase,
    setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase,
    setAppBalanceForOldGameUseCase,
    getAppBalanceForOldGameUseCase,
    checkHaveNoFinishOldGameUseCase,
    getOldGameBonusAllowedScenario,
    needShowOldGameNotFinishedDialogUseCase,
    setShowOldGameIsNotFinishedDialogUseCase,
    connectionObserver,
    errorHandler
) {
    // 0 while no box is checked; otherwise 1 under, 2 seven, 3 over, as the check box group sends.
    private var choice = 0

    // The response of the last throw, read by the screen to build the result dialog; null until a
    // throw succeeds and again after resetGame.
    private var lastResponse: SpinResponse? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userManager.withTokenSingle { token -> underAndOverRepository.getCoefficientsList(token) }
            .applySingleSchedulers()
            .subscribe({ viewState.setCoefficients(it) }, { handleError(it) })
            .also { disposeOnDestroy(it) }
    }

    fun onCheckBoxChanged(value: Int) {
        choice = value
    }

    fun getLastResponse(): SpinResponse? = lastResponse

    /**
     * With no choice made the screen is asked to say so and nothing is sent. Otherwise the stake is
     * checked, then played from the active balance with the current bonus.
     */
    fun play(betSum: Float) {
        if (choice == 0) {
            viewState.showChooseValueMessage()
            return
        }
        if (!checkBet(betSum)) return
        val requestChoice = choice
        viewState.lockControls()
        onGameActionStarted()
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    underAndOverRepository.getGame(token, balance.id, betSum, requestChoice, currentBonus)
                }.map { response -> response to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (response, balance) ->
                torsaRiaAnalytics.logGamePlayed(type.getGameId())
                lastResponse = response
                updateBalanceWithBonus(balance, betSum, response.accountId, response.balanceNew)
                viewState.showPlayResult(response)
            }, { error ->
                onGameActionFinished()
                onGameError(error)
            })
            .also { disposeOnDestroy(it) }
    }

    override fun resetGame() {
        super.resetGame()
        lastResponse = null
        // play locked the bet panel and the choices; the ended round opens them again.
        viewState.showProgress()
    }
}
