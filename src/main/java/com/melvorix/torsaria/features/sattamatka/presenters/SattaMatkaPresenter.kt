/*
 * Runs the Satta Matka game screen by loading coefficients, keeping the player's chosen positions,
 * sending a play request and showing the result after a short delay. setSelectedPositions stores a
 * list of 0 and 1 flags, and play later reads those flags to build the request. loadResults fills
 * values and can then set the bet through updateResult. play stores the server's SattaMatkaResult,
 * and startResultDelay reads it, so play must succeed before startResultDelay runs. Balance,
 * bonus, routing and game-state work comes from NewLuckyWheelBonusPresenter.
 */
package com.melvorix.torsaria.features.sattamatka.presenters

import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import gameview.GameStateView
import game.factors.FactorsLimitsRepository
import com.melvorix.torsaria.features.sattamatka.repositories.SattaMatkaRepository
import app.bet2.Bonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.sattamatka.models.SattaMatkaResult
import connection.ConnectionObserver
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import moxy.InjectViewState
import io.reactivex.Observable
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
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
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import currency.CurrencyInteractor
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.util.concurrent.TimeUnit

/**
 * Only the repository and the analytics are kept as fields here; the remaining constructor
 * parameters are passed on to the base presenter.
 */
@InjectViewState
class SattaMatkaPresenter(
        private val sattaMatkaRepository: SattaMatkaRepository,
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
        errorHandler: ErrorHandler
) :
        NewLuckyWheelBonusPresenter<GameStateView>(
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

    // Assigned only in play's success callback and read in startResultDelay, so reading it before
    // a successful play throws UninitializedPropertyAccessException.
    private lateinit var sattaMatkaResult: SattaMatkaResult
    // Coefficients from the latest successful loadResults; while this list is empty, updateResult
    // does nothing.
    private val values = mutableListOf<Double>()
    // One flag per board position, where 1 means the position is chosen; it is filled only by
    // setSelectedPositions.
    private val selectedPositions = mutableListOf<Int>()

    // Fetches the coefficients, replaces values, shows them and then offers value as the bet; the
    // subscription is disposed on detach, and errors go to handleError with onGameError.
    fun loadResults(value: Float) {
        sattaMatkaRepository
                .getCoefficients()
                .applySingleSchedulers()
                .loadingSingle(viewState::setLoading)
                .subscribe({
                    // Clearing first keeps coefficients from an earlier load from piling up in the
                    // list.
                    values.clear()
                    values.addAll(it)
                    viewState.showCoefficients(it)
                    // Runs after values is refilled, so the emptiness check in updateResult
                    // reflects this response.
                    updateResult(value)
                }, { handleError(it, ::onGameError) })
                .disposeOnDetach()
    }

    // After a two-second timer it ends the game action, resets the bonus, shows the win amount and
    // resumes screen balance updates; it is disposed on destroy rather than detach, so the timer
    // keeps running when the view detaches.
    fun startResultDelay() {
        Observable.timer(2, TimeUnit.SECONDS)
                .applyObservableSchedulers()
                .subscribe {
                    onGameActionFinished()
                    resetCurrentBonus()
                    // Uses the result stored by play, so a call without a successful play fails
                    // here.
                    viewState.showWinAmount(sattaMatkaResult.winningSum)
                    subscribeScreenBalanceUpdates()
                }
                .disposeOnDestroy()
    }

    override fun onGameReady() {
        super.onGameReady()
        viewState.showStartState()
    }

    // The two lists in the pair go to the repository as separate number lists, together with the
    // chosen positions. For example, selectedPositions [0,1,1,0] gives choosePositions [1,2] and a
    // chosen count of 2.
    fun play(pairOfNumbersList: Pair<List<Int>, List<Int>>) {
        onGameActionStarted()
        viewState.hideProgress()
        // Indices of the positions marked as chosen (value 1)
        val choosePositions = mutableListOf<Int>()
        selectedPositions.forEachIndexed { index, bet ->
            if (bet == 1) {
                choosePositions.add(index)
            }
        }
        // The active balance is resolved first, then the game call runs with the user token, and
        // the result is paired with that balance so the success handler can update the same
        // account.
        getActiveBalanceSingle()
                .flatMap { balance: Balance ->
                    userManager.withTokenSingle {
                        sattaMatkaRepository.playGame(it, balance.id,
                                bet,
                                currentBonus.toLuckyWheelBonus(),
                                pairOfNumbersList.first,
                                pairOfNumbersList.second,
                                selectedPositions.filter { it == 1 }.size,
                                choosePositions)
                    }.map { sattaMatkaResult: SattaMatkaResult -> sattaMatkaResult to balance }
                }
                .applySingleSchedulers()
                .loadingSingle(viewState::setLoading)
                .subscribe({
                    // Updates the balance that was used for the bet, using the stake and the new
                    // balance from the result's account.
                    updateBalanceWithBonus(it.second, bet, it.first.accountId, it.first.newBalance)
                    torsaRiaAnalytics.logGamePlayed(type.getGameId())
                    sattaMatkaResult = it.first
                    viewState.showOpenedCells(it.first.resultNumbersList)
                }, {
                    handleError(it, ::onGameError)
                    // Re-enables the start button so the player can try again after a failed
                    // request.
                    viewState.setStartButtonEnabled(true)
                })
                .disposeOnDetach()
    }

    // The items are copied into this presenter's own list, so later changes to the caller's list
    // do not affect the next play. Auto play is enabled only when at least one flag is 1, so
    // [0,0,0] disables it.
    fun setSelectedPositions(selectedPositions: List<Int>) {
        this.selectedPositions.clear()
        this.selectedPositions.addAll(selectedPositions)
        viewState.showCombination(selectedPositions)
        viewState.setAutoPlayEnabled(this.selectedPositions.any { it == 1 })
    }

    override fun resetGame() {
        super.resetGame()
        // Ends the game action in addition to the base reset.
        onGameActionFinished()
    }

    fun applyResult(getBet: Float) {
        // Sets the bet directly, with no balance check, unlike updateResult.
        bet = getBet
    }

    // The bet changes only when coefficients are loaded and the balance covers value; otherwise
    // bet keeps its earlier value and the view is left as it is.
    private fun updateResult(value: Float) {
        if (values.isEmpty()) return
        if (hasEnoughBalance(value)) {
            bet = value
            viewState.showWinDialog()
            viewState.lockControls()
        }
    }

    // Finds the wheel bonus type by matching enum names, so a bonus type with no same-named
    // LuckyWheelBonusType becomes NOTHING.
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
