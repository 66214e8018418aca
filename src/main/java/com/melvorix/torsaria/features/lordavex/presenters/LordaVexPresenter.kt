/*
 * Runs a bet-then-choose round game: on first attach it asks the repository for an unfinished
 * round and restores it, makeBet places a bet and opens the choice step, and userSelect sends the
 * player's choice and shows the result. Each request gets the user token through
 * userManager.withTokenSingle, runs on the schedulers set by applySingleSchedulers, shows progress
 * while it runs, and is disposed with the presenter. The only state shared between makeBet and
 * userSelect is lastActionTime, which makeBet sets after a successful bet and which holds back a
 * choice until GAME_DELAY_MILLIS has passed since that bet.
 */
package com.melvorix.torsaria.features.lordavex.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bonuses2.BonusInteractor
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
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
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.lordavex.LordaVexView
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import com.melvorix.torsaria.features.lordavex.repositories.LordaVexRepository
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import app.bet2.Bonus
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Every constructor argument except repository is forwarded to the base presenter. Because plain
 * constructor parameters are not visible inside methods, the userManager used in the methods is
 * the base class member.
 */
@InjectViewState
class LordaVexPresenter(
    private val repository: LordaVexRepository,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    private val logManager: Logger2,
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
) : NewLuckyWheelBonusPresenter<LordaVexView>(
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
    // Epoch milliseconds of the last successful bet. It stays 0 until then, so remainingDelay
    // returns 0 and a choice made before any bet is sent without waiting.
    private var lastActionTime = 0L

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This runs only on the first attach, so a re-attached view does not ask for an unfinished
        // round again.
        checkNoFinishGame()
    }

    private fun checkNoFinishGame() {
        viewState.startGame()
        userManager.withTokenSingle { token ->
            repository.returnLastGame(token).toSingleSafe()
        }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ game ->
                viewState.showGameNumber(game.accountId)
                // A restored round ends in the same view state that a successful makeBet leaves:
                // the question, the coefficient and an open value choice.
                viewState.showBonus(game.bonus)
                viewState.setGameState(game.question, game.coefficient)
                viewState.showValueChoice(true)
            }) { throwable ->
                if (throwable is GamesServerException && throwable.isGameNotFound()) {
                    // Game not found means there is no unfinished round to restore, so the screen
                    // ends the game quietly instead of showing an error.
                    viewState.finishGame()
                } else {
                    handleError(throwable)
                }
                // Both branches are logged, including the expected not-found case.
                logManager.logError(throwable)
            }
            .disposeOnDestroy()
    }

    // Time still to wait until the delay after the last bet has passed
    private val remainingDelay: Long
        get() {
            // Example: a bet at 10000 and a choice at 10300 give a delta of 300, so the wait is
            // 700. A choice at 11500 gives a delta of 1500, so the wait is 0. A delta of exactly
            // 1000 also gives 0.
            val deltaTime = System.currentTimeMillis() - lastActionTime
            return if (deltaTime > GAME_DELAY_MILLIS) 0L else GAME_DELAY_MILLIS - deltaTime
        }

    fun userSelect(type: LordaVexUserChoice) {
        // The selection is shown and the board reset at once, before the delayed request, so the
        // tap gets immediate feedback.
        viewState.setSelection(type)
        resetGame()

        // remainingDelay is read once, when userSelect is called. The choice request starts only
        // after the timer fires.
        Single.timer(remainingDelay, TimeUnit.MILLISECONDS)
            .flatMap {
                // The choice is turned into the value the repository expects by
                // LordaVexUserChoice.getChoiceValue.
                userManager.withTokenSingle { token ->
                    repository.choiceAndResume(token, LordaVexUserChoice.getChoiceValue(type)).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ game ->
                changeBalance(game.accountId, game.balanceNew)
                // The balance is updated before the result is shown, using the account and new
                // balance from the same response.
                viewState.showResult(game.card, game.winSum)
            }) { throwable ->
                // The round is over either way; the screen goes back to the bet.
                resetGame()
                handleError(throwable)
                logManager.logError(throwable)
            }
            .disposeOnDestroy()
    }

    fun makeBet(bet: Float) {
        // A rejected bet stops here, before it is sent.
        if (!checkBet(bet)) return
        // startGame runs only after checkBet accepts the bet, so a rejected bet leaves the view
        // unchanged.
        viewState.startGame()
        // activeIdSingle supplies the game id used by play, and the current bonus is converted to
        // the lucky wheel model for the request.
        activeIdSingle()
            .flatMap { gameIdValue ->
                userManager.withTokenSingle { token ->
                    repository.play(token, bet, gameIdValue, currentBonus.toLuckyWheelBonus()).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ game ->
                changeBalance(game.accountId, game.balanceNew)
                // The timestamp is set only when the bet succeeds, so a failed bet never delays a
                // later choice.
                lastActionTime = System.currentTimeMillis()
                viewState.setGameState(game.question, game.coefficient)
                viewState.showValueChoice(true)
            }) { throwable ->
                handleError(throwable)
                logManager.logError(throwable)
            }
            .disposeOnDestroy()
    }

    // Bonus types are matched by enum name. A name with no match in LuckyWheelBonusType maps to
    // NOTHING, so the request is still built for a bonus type it does not know.
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )

    companion object {
        // The minimum gap in milliseconds between a successful bet and sending the player's
        // choice.
        private const val GAME_DELAY_MILLIS = 1000L
    }
}
