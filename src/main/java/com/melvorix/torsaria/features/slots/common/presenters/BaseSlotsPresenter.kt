/*
 * Drives a slot round for a SlotsView. makeBet checks the balance, locks the controls and asks the
 * subclass's makeRequest for a spin result. The result is stored before the success handler starts
 * the spin and shows its combination. On failure, handleError gets the throwable with onGameError,
 * and resetGame may clear the stored result and end the game action. restoreLastResult redraws
 * whatever result is stored and subscribes to screen balance updates. Every bonus, balance and
 * unfinished-game collaborator goes unchanged to NewLuckyWheelBonusPresenter.
 */
package com.melvorix.torsaria.features.slots.common.presenters

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.bonuses2.BonusInteractor
import io.reactivex.Single
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
import ixtebex.SetOldGameTypeUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.slots.ui.SlotsView

/**
 * Subclasses supply only makeRequest. The type given here is used both for each request and for
 * the analytics game id.
 */
abstract class BaseSlotsPresenter(
        private val torsaRiaAnalytics: OneXGamesAnalytics,
        luckyWheelInteractor: BonusInteractor,
        torsaRiaManager: TorsaRiaFilterInteractor,
        appScreensProvider: RouterApi,
        userManager: UserManager,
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
        errorHandler: ErrorHandler,
) : NewLuckyWheelBonusPresenter<SlotsView>(luckyWheelInteractor, torsaRiaManager,
        appScreensProvider, userManager, factorsRepository, stringsManager,
        logManager, type, router, balanceInteractor, screenBalanceInteractor,
        currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase,
        removeOldGameIdUseCase, removeLastOldGameIdUseCase, getPromoItemsSingleUseCase,
        isBonusAccountUseCase, setOldGameTypeUseCase, setBonusOldGameStatusUseCase,
        getBonusOldGameActivatedUseCase, addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase,
        oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase,
        setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase,
        getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase, getOldGameBonusAllowedScenario,
        needShowOldGameNotFinishedDialogUseCase, setShowOldGameIsNotFinishedDialogUseCase, connectionObserver, errorHandler) {

    // Result of the latest successful spin. It is null before the first spin and after resetGame(),
    // and restoreLastResult() reads it.
    private var lastResult: SpinResult? = null

    // makeBet calls this once per bet with the stake and the presenter's type. The emitted
    // SpinResult becomes lastResult before any view update.
    protected abstract fun makeRequest(betSum: Float, gameType: GameType): Single<SpinResult>

    // The steps run in a fixed order: balance check, game-action start, control lock, then the
    // request. A rejected stake therefore leaves the view and the game state untouched.
    fun makeBet(betSum: Float) {
        if (!hasEnoughBalance(betSum)) {
            return
        }
        // This is paired with the onGameActionFinished call in resetGame.
        onGameActionStarted()
        viewState.lockControls()

        // Each bet has its own flag, captured by both handlers. The error handler checks it to
        // decide whether to call resetGame().
        var animationStarted = false

        // The subscription is tied to the presenter's lifetime through disposeOnDestroy.
        // storeLastResult is the only place that sets lastResult.
        makeRequest(betSum, type)
                .doOnSuccess { storeLastResult(it) }
                .subscribe({
                    // Analytics are logged only for successful spins. The id comes from the same
                    // type that was sent to makeRequest.
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    animationStarted = true
                    // startSpin runs before showCombination, so the view gets the final
                    // combination after its spin has begun. lastResult is already set here because
                    // doOnSuccess runs before this handler.
                    viewState.startSpin()
                    lastResult?.combination?.let { viewState.showCombination(it) }
                }, {
                    // The error goes to handleError along with onGameError.
                    handleError(it, ::onGameError)
                    // Only reset when the spin animation has not begun yet
                    if (!animationStarted) {
                        resetGame()
                    }
                })
                .disposeOnDestroy()
    }

    // The parent reset runs first, then lastResult is dropped. A later restoreLastResult then
    // shows nothing until the next successful spin.
    override fun resetGame() {
        super.resetGame()
        lastResult = null
        onGameActionFinished()
        // makeBet locked the bet panel; the ended round opens it again.
        viewState.showProgress()
    }

    // With no stored result, only the balance subscription happens. With one, for example a
    // three-column combination and coefficient 2.5, both values go to the view before the
    // subscription.
    fun restoreLastResult() {
        lastResult?.let {
            viewState.showCombinations(it.combination)
            viewState.setCoefficient2(it.coefficient)
        }

        subscribeScreenBalanceUpdates()
    }

    private fun storeLastResult(result: SpinResult) {
        lastResult = result
    }

    // As an inner class, each instance holds a reference to its presenter. combination goes
    // unchanged to showCombination and showCombinations, and coefficient goes to setCoefficient2.
    inner class SpinResult(val combination: Array<IntArray>, val coefficient: Float)
}
