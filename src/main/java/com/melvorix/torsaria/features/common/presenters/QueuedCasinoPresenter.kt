/*
 * Defers UI work in a casino presenter until loading has settled, on top of the lucky-wheel bonus
 * presenter it extends. Each call to increaseLoadingCount stamps a fresh session id. postWhenReady
 * either runs a task at once or appends it to a FIFO queue. The queue is drained only inside
 * decreaseLoadingCount, while the final outstanding load is ending and before the base count is
 * lowered. A task posted while no load is running and the background is not ready therefore waits
 * until the next load completes.
 */
package com.melvorix.torsaria.features.common.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.QueuedCasinoView
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.di.factory.TorsaRiaFilterInteractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.util.LinkedList
import java.util.Random
import java.util.UUID
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import app.bonuses2.BonusInteractor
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

/**
 * Adds no dependencies of its own: every constructor argument is forwarded by name to
 * NewLuckyWheelBonusPresenter, so subclasses must supply the full set.
 */
abstract class QueuedCasinoPresenter<View : QueuedCasinoView>(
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
) : NewLuckyWheelBonusPresenter<View>(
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
    // Supplies the two longs that form each session id; the ids are only compared by identity,
    // never read as values.
    private val random = Random()
    // Holds tasks waiting for loading to settle, in post order; pop takes the head, so the oldest
    // task runs first.
    private val pendingTasks = LinkedList<() -> Unit>()
    // Replaced on every increaseLoadingCount, so a change in this reference tells the drain loop
    // that a new load began; it is null until the first load.
    private var sessionId: UUID? = null

    override fun increaseLoadingCount() {
        // A new UUID object is built on each call, so the === check in decreaseLoadingCount tells
        // sessions apart even if two random pairs happened to be equal.
        sessionId = UUID(random.nextLong(), random.nextLong())
        super.increaseLoadingCount()
    }

    override fun decreaseLoadingCount() {
        // Snapshot compared against the live field on each loop pass.
        val localSessionId = sessionId
        // Only the last outstanding load drains the queue. A task that starts another load swaps
        // sessionId, which halts the loop while that load is pending; the rest wait for it to end.
        if (getLoadingCount() == 1) {
            // stop draining while a newly started loading session is still pending
            while (pendingTasks.isNotEmpty() && (localSessionId === sessionId || getLoadingCount() == 1)) {
                // Example: queue [a, b] with count 1. If a calls increaseLoadingCount, sessionId
                // changes and the count becomes 2, so b stays queued until that load's own
                // decrease drains it. If a also decrements before returning, the count is 1 again
                // and b runs here.
                pendingTasks.pop().invoke()
            }
        }
        // Called after draining, so queued tasks run while the base still counts this load as
        // active.
        super.decreaseLoadingCount()
    }

    // Keeps post order: even when the background is ready, a non-empty queue sends the task to the
    // back so it cannot overtake older ones.
    protected fun postWhenReady(task: () -> Unit) {
        if (isBackgroundReady() && pendingTasks.isEmpty()) {
            task()
        } else {
            // Nothing here starts a drain; the task waits for the end of the last active load.
            pendingTasks += task
        }
    }
}
