/*
 * Runs one round of the three-card game and times its result display. makeBet checks the balance
 * and locks the controls. It then fetches the active balance, sends the bet with the user token,
 * that balance's id and currentBonus to the repository, and pairs the answer with the balance. On
 * success it updates the balance, logs the game, marks the action started and hands the cards to
 * the view. The fragment's animation callback then calls showResultAfterDelay, which shows the win
 * sum two seconds later. resetGame ends the action and subscribes to balance updates again.
 */
package com.melvorix.torsaria.features.belrerex.presenters

import analytics.OneXGamesAnalytics
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.gamecards.view.TwentyOneTableView
import app.belrerex.BelreRexGameRepository
import app.di.factory.TorsaRiaFilterInteractor
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexcore.utils.Logger2
import game.factors.FactorsLimitsRepository
import connection.ConnectionObserver
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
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
import currency.CurrencyInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.getGameId

/**
 * Only the repository and analytics are kept as own fields. Everything else is passed to the base
 * class positionally, so the argument order must match its constructor.
 */
@InjectViewState
class BelreRexPresenter(
    private val belreRexRepository: BelreRexGameRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    appScreensProvider: RouterApi,
    luckyWheelInteractor: BonusInteractor,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    torsaRiaManager: TorsaRiaFilterInteractor,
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
    errorHandler: ErrorHandler,
) : NewLuckyWheelBonusPresenter<TwentyOneTableView>(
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

    override fun resetGame() {
        // The base reset runs first, then the game action is marked finished and screen balance
        // updates are subscribed again.
        super.resetGame()
        onGameActionFinished()
        subscribeScreenBalanceUpdates()
    }

    fun makeBet(betSum: Float) {
        // An insufficient balance stops here, before the controls are locked, so the screen stays
        // usable.
        if (!hasEnoughBalance(betSum)) {
            return
        }

        // Locked before the request starts, so a second bet cannot be sent while this one is
        // pending.
        viewState.lockControls()
        // The balance is fetched first because its id is sent as accountId and it is needed later
        // for the balance update.
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    belreRexRepository.makeGame(
                        token = token,
                        betSum = betSum,
                        accountId = balance.id,
                        bonus = currentBonus
                    )
                }.map {
                    // The result is paired with the balance so the success handler can destructure
                    // both.
                    it to balance
                }
            }.applySingleSchedulers()
            .subscribe(
                { (belreRexResult, balance) ->
                    updateBalanceWithBonus(
                        balance,
                        betSum,
                        belreRexResult.accountId,
                        belreRexResult.balanceNew
                    )

                    // The game id is derived from this presenter's configured game type.
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    // The action is marked started only after a successful response. The error
                    // path does not call it.
                    onGameActionStarted()

                    // The view deals the cards and calls showResultAfterDelay itself once its
                    // animation has run.
                    viewState.showCards(
                        belreRexResult.firstCard,
                        belreRexResult.secondCard,
                        belreRexResult.thirdCard,
                        belreRexResult.combination,
                        belreRexResult.winSum
                    )
                },
                {
                    // On failure the view is switched to progress state before the error is
                    // handled, with onGameError as the fallback.
                    viewState.showProgress()
                    handleError(it, ::onGameError)
                }
            ).disposeOnDestroy()
    }

    fun showResultAfterDelay(winSum: Float) {
        // The timer emits once, after AFTER_ANIMATION_DELAY seconds. For example, a winSum of 15.0
        // reaches setBetAmount 2 seconds after the callback fires, and a zero win is passed on the
        // same way.
        Observable.timer(AFTER_ANIMATION_DELAY, TimeUnit.SECONDS)
            .applyObservableSchedulers()
            .subscribe({
                viewState.setBetAmount(winSum)
            }, ::handleError)
            .disposeOnDestroy()
    }

    companion object {
        // Seconds to wait after the card animation before showing the win sum
        private const val AFTER_ANIMATION_DELAY = 2L
    }
}
