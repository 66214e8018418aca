package com.melvorix.torsaria.features.promo.memories.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.memories.CasinoGameView
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.common.NewCasinoMoxyView
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult
import com.melvorix.torsaria.features.promo.memories.repositories.MemoryRepository
import com.melvorix.torsaria.toSingleSafe
import connection.ConnectionObserver
import currency.CurrencyInteractor
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import game.factors.FactorsLimitsRepository
import ixtebex.ClearIxteBexUseCase
import ixtebex.GetOldGameBonusUseCase
import ixtebex.SelectOldGameUseCase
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
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * One round of the memory promo game (MemoriesGameActivity): the round of the picked sport is
 * resumed when the account has one open (Memory/GetActiveGame), else started (Memory/StartGame);
 * each picked cell is one step (Memory/MakeStep). A finished round is shown and handed back to
 * the picker screen (showGameState).
 */
@InjectViewState
class MemoriesGamePresenter(
    private val memoryRepository: MemoryRepository,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    currencyInteractor: CurrencyInteractor,
    logManager: Logger2,
    type: GameType,
    router: NavigationRouter?,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    setOldGameTypeUseCase: SetOldGameTypeUseCase,
    setBonusOldGameStatusUseCase: GameStateSetter,
    getBonusOldGameActivatedUseCase: BonusAvailability,
    addNewIdForOldGameUseCase: SelectOldGameUseCase,
    getBonusForOldGameUseCase: BonusReader,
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
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : NewBaseCasinoPresenter<CasinoGameView>(
    userManager,
    factorsRepository,
    stringsManager,
    currencyInteractor,
    logManager,
    type,
    router,
    balanceInteractor,
    screenBalanceInteractor,
    balanceType,
    gameTypeInteractor,
    setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase,
    getBonusForOldGameUseCase,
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

    /** The round as the server last answered it. */
    private var lastResult: MemoryBaseGameResult? = null

    /**
     * Starts (or resumes) the round of the sport [sportId]; the board is blocked until the answer.
     */
    fun setSportType(sportId: Int) {
        if (lastResult != null) return
        viewState.showBlocked(true)
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    memoryRepository.getActiveGame(token, balance.id).toSingleSafe()
                        .filter { it.gameMemory.gameStatus == STATUS_ACTIVE }
                        .onErrorComplete()
                        .switchIfEmpty(memoryRepository.startGame(token, sportId).toSingleSafe())
                }
            }
            .applySingleSchedulers()
            .subscribe(::showRound, ::onRoundError)
            .disposeOnDestroy()
    }

    /** The player picked the cell at [position]: one step of the round. */
    fun onCellSelected(position: Int) {
        val round = lastResult ?: return
        if (round.gameMemory.gameStatus != STATUS_ACTIVE) return
        viewState.showBlocked(true)
        userManager.withTokenSingle { token ->
            memoryRepository.makeStep(token, round.gameMemory.actionNumber, position).toSingleSafe()
        }
            .applySingleSchedulers()
            .subscribe(::showRound, ::onRoundError)
            .disposeOnDestroy()
    }

    private fun showRound(result: MemoryBaseGameResult) {
        lastResult = result
        val memory = result.gameMemory
        viewState.showBlocked(false)
        if (memory.gameStatus == STATUS_ACTIVE) {
            viewState.showSelectedNumbers(memory.cardState, memory.tips)
        } else {
            viewState.showGameResult(memory.winPoints, result.rotationCount, memory.cardState, memory.tips)
            viewState.showGameState(result)
        }
    }

    /**
     * The round is played on a screen of its own (MemoriesGameActivity), which no router shows: closing the game
     * closes that screen.
     */
    override fun closeGameScreen() {
        attachedViews.filterIsInstance<NewCasinoMoxyView>().forEach { it.hideGameControls() }
    }

    private fun onRoundError(error: Throwable) {
        viewState.showBlocked(false)
        handleError(error) { it.printStackTrace() }
    }

    private companion object {
        /** The round is still being played (SB 1, as the games' status codes read it). */
        const val STATUS_ACTIVE = 1
    }
}
