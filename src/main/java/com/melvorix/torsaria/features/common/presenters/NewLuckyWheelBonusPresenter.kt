/*
 * Adds bonus handling to the casino game presenter: it holds the selected bonus in currentBonus,
 * decides whether the bonus button is visible from the games list, the sorted promo game types and
 * the active balance, and blocks bets that the bonus rules forbid in hasEnoughBalance.
 * onFirstViewAttach subscribes to games-balance updates and runs the start check, which runs again
 * in onConnectionRestored. attachView shows the stored old-game bonus and rechecks availability
 * without a reset, while setSelectedBalance rechecks and resets an unavailable bonus. Streams are
 * registered with disposeOnDetach or disposeOnDestroy, so they end with the view or with the
 * presenter.
 */
package com.melvorix.torsaria.features.common.presenters

import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.doubleToFloat
import com.melvorix.onexcore.utils.subtractFloat
import com.melvorix.torsaria.features.common.ZenviTraView
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single
import app.bonuses2.BonusInteractor
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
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
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers

abstract class NewLuckyWheelBonusPresenter<T : ZenviTraView>(
    private val luckyWheelInteractor: BonusInteractor,
    private val torsaRiaManager: TorsaRiaFilterInteractor,
    private val appScreensProvider: RouterApi,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger2,
    type: GameType,
    router: NavigationRouter?,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    private val getBonusForOldGameUseCase: BonusReader,
    private val removeOldGameIdUseCase: SetOldGameStatusUseCase,
    private val removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    private val getPromoItemsSingleUseCase: SortedGameTypesProvider,
    private val isBonusAccountUseCase: HasActiveGameUseCase,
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
    connectionObserver: ConnectionObserver,
    errorHandler: ErrorHandler
) : NewBaseCasinoPresenter<T>(
    userManager = userManager,
    factorsRepository = factorsRepository,
    stringsManager = stringsManager,
    currencyInteractor = currencyInteractor,
    logManager = logManager,
    type = type,
    router = router,
    balanceInteractor = balanceInteractor,
    screenBalanceInteractor = screenBalanceInteractor,
    balanceType = balanceType,
    gameTypeInteractor = gameTypeInteractor,
    setOldGameTypeUseCase = setOldGameTypeUseCase,
    setBonusOldGameStatusUseCase = setBonusOldGameStatusUseCase,
    getBonusOldGameActivatedUseCase = getBonusOldGameActivatedUseCase,
    addNewIdForOldGameUseCase = addNewIdForOldGameUseCase,
    getBonusForOldGameUseCase = getBonusForOldGameUseCase,
    clearLocalDataSourceFromOldGameUseCase = clearLocalDataSourceFromOldGameUseCase,
    oldGameFinishStatusChangedUseCase = oldGameFinishStatusChangedUseCase,
    setBonusForOldGameUseCase = setBonusForOldGameUseCase,
    setActiveBalanceForOldGameUseCase = setActiveBalanceForOldGameUseCase,
    setAppBalanceForOldGameUseCase = setAppBalanceForOldGameUseCase,
    getAppBalanceForOldGameUseCase = getAppBalanceForOldGameUseCase,
    checkHaveNoFinishOldGameUseCase = checkHaveNoFinishOldGameUseCase,
    setShowOldGameIsNotFinishedDialogUseCase = setShowOldGameIsNotFinishedDialogUseCase,
    needShowOldGameNotFinishedDialogUseCase = needShowOldGameNotFinishedDialogUseCase,
    getOldGameBonusAllowedScenario = getOldGameBonusAllowedScenario,
    connectionObserver = connectionObserver,
    errorHandler = errorHandler
) {
    // Bonus.empty() means no bonus. resetCurrentBonus returns to it.
    var currentBonus: Bonus = Bonus.empty()
        private set

    // The promo types result is ignored, but zipping it means the check waits for that request and
    // fails if it fails. purchaseBonus is called on every success, whether the button is shown or
    // not; an error hides the button.
    private fun checkBonusAllowedOnStart() {
        val observable = Single.zip(
            torsaRiaManager.getGames(),
            getActiveBalanceSingle(),
            getPromoItemsSingleUseCase.getSortedGameTypes()
        ) { gp, balance, _ ->
            val game = gp
                .find { it.id() == type.getGameId() }

            // not allowed only when the game is unavailable and the balance is not the primary one
            return@zip if (game?.isAvailable() != true &&
                !balance.isPrimary
            ) {
                return@zip false
            } else true
        }
            .applySingleSchedulers()
            .subscribe({
                viewState.setBonusButtonVisible(it)
                viewState.purchaseBonus()
            }, {
                viewState.setBonusButtonVisible(false)
                handleError(it, Throwable::printStackTrace)
            })

        disposeOnDetach(observable)
    }

    // When the emitted GAMES balance is the current one and this game isn't on the primary
    // account, the game field is reset.
    private fun subscribeToGamesBalanceUpdates() {
        val disposable = screenBalanceInteractor.getLastBalance(BalanceType.GAMES)
            .subscribe({
                if (it.isCurrent && !isPrimaryAccountForGame()) {
                    viewState.resetGameField()
                }
            }, Throwable::printStackTrace)
        disposeOnDestroy(disposable)
    }

    // True, from a balance switch, shows the warning and drops the bonus; false only warns,
    // passing the view the result of isBonusAccountUseCase.
    private fun handleBonusAvailability(shouldResetBalance: Boolean) {
        if (shouldResetBalance) {
            viewState.showZenviTraWarning()
            resetCurrentBonus()
        } else {
            viewState.showBonusAccountWarning(isBonusAccountUseCase())
        }
    }

    // True only when a balance exists, its money as a float is below the bet, the game uses the
    // primary account and the balance has a bonus. For example, money 5.0 and a bet of 10 on a
    // primary bonus balance give true.
    private fun isBalanceLowForBonus(
        bet: Float
    ) = activeItem.let { balance ->
        balance != null
                && balance.money.doubleToFloat() < bet
                && isPrimaryAccountForGame()
                && isBonusEnabledForAccount()
    }

    private fun isBonusEnabledForAccount(): Boolean = activeItem?.run {
        hasBonus
    } ?: false

    // shouldResetBonus is false from attachView and true from setSelectedBalance; an error only
    // hides the button.
    private fun subscribeToBonusAvailability(
        primaryAccount: Boolean,
        shouldResetBonus: Boolean
    ) {
        // Elvis binds tighter than && and ||, so the result is ((game available, or false if not
        // found) && no bonus account) || primaryAccount. For example, an unavailable game with
        // primaryAccount true still gives true.
        val observable = Single.zip(
            torsaRiaManager.getGames(),
            getPromoItemsSingleUseCase.getSortedGameTypes()
        ) { grResult, _ ->
            return@zip grResult
                .find { it.id() == type.getGameId() }
                ?.isAvailable() ?: false && !isBonusAccountUseCase() || primaryAccount
        }
            .applySingleSchedulers()
            .subscribe({ isAvailable ->
                viewState.setBonusButtonVisible(isAvailable)

                // Free-spin bonuses in the lucky wheel game are kept even when the bonus is
                // reported unavailable.
                val isFreeSpinLuckyWheelType =
                    getBonusForOldGameUseCase.bonus.bonusType == BonusType.FREE_SPIN &&
                            type == GameType.LUCKY_WHEEL

                // Nothing is handled when the stored old-game bonus is the default.
                if (!isAvailable &&
                    !getBonusForOldGameUseCase.bonus.isDefault && !isFreeSpinLuckyWheelType) {
                    handleBonusAvailability(shouldResetBonus)
                }
            }, {
                viewState.setBonusButtonVisible(false)
            })
        disposeOnDetach(observable)
    }

    override fun onConnectionRestored() {
        super.onConnectionRestored()
        // A start check that failed while offline left the button hidden, so it is repeated here.
        checkBonusAllowedOnStart()
    }

    override fun attachView(view: T) {
        super.attachView(view)
        // The stored old-game bonus is shown before the balance-based availability check finishes.
        viewState.showBonusSelected(getBonusForOldGameUseCase.bonus)

        val observable = getActiveBalanceSingle()
            .applySingleSchedulers()
            .subscribe({
                // With false, an unavailable bonus only produces a warning here and is not reset.
                subscribeToBonusAvailability(it.isPrimary, false)
            }, ::handleError)
        disposeOnDetach(observable)
    }

    override fun resetGame() {
        // The bonus is cleared before the base reset runs.
        resetCurrentBonus()
        super.resetGame()
    }

    fun checkBonusesAllowed() {
        val observable = getOldGameBonusAllowed()
            .applySingleSchedulers()
            .subscribe({
                viewState.showBetInfo(it, type)
            }, ::handleError)
        disposeOnDetach(observable)
    }

    // Branches are checked in order. A free bet always passes; a low primary bonus balance hides
    // the win dialog and fails; no bonus defers to the base check; any remaining case, a balance
    // with a bonus, resets the game field and fails.
    override fun hasEnoughBalance(bet: Float): Boolean {
        return when {
            //no need to check balance limits in case of free bet;
            isFreeBetActive() -> {
                true
            }

            isBalanceLowForBonus(bet) -> {
                viewState.hideWinDialog()
                false
            }

            !hasAvailableBonus() -> {
                super.hasEnoughBalance(bet)
            }

            else -> {
                viewState.resetGameField()
                false
            }
        }
    }

    override fun closeGameScreen() {
        super.closeGameScreen()
        // The last old game id is reset after the base screen closes.
        removeLastOldGameIdUseCase.reset()
    }

    override fun onGameError(error: Throwable) {
        // super.resetGame is called directly, so this class's resetGame override, and with it
        // resetCurrentBonus, is skipped for this error.
        if (error is GamesServerException && error.errorCode == GamesErrorsCode.PlayBonusWithNonPrimaryAccount) {
            handleError(error)
            super.resetGame()
        } else {
            super.onGameError(error)
        }
    }

    override fun setSelectedBalance(balance: Balance) {
        super.showBalance(balance)
        // With true, a bonus that is unavailable for the new balance triggers the warning and
        // resets the current bonus.
        subscribeToBonusAvailability(balance.isPrimary, true)
    }

    fun hasAvailableBonus(): Boolean {
        // No balance gives false. Both read the balance's hasBonus (an open bonus on the account, as
        // bonusInfo was); isAvailable is whether the account may play at all (checkBonusAvailable).
        return activeItem?.let {
            val isPrimaryAccount = isPrimaryAccountForGame()
            (it.hasBonus && !isPrimaryAccount)
                    || (isPrimaryAccount && it.hasBonus)
        } ?: false
    }

    fun resetCurrentBonus() {
        // Clears both the presenter's bonus and the bonus applied to the game.
        setCurrentBonus(Bonus.empty())
        applyGameBonus(Bonus.empty())
    }

    // A selected bonus allows only multiplicator 1. For example, 2 with a bonus shows the warning
    // and returns true, while any value with the default bonus returns false.
    fun checkBetLimitExceeded(multiplicator: Int): Boolean {
        return if (!currentBonus.isDefault && multiplicator > 1) {
            viewState.showBetOnlyOneWarning()
            true
        } else {
            false
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!isPrimaryAccountForGame()) {
            viewState.updateBalance()
        }

        // The games-balance subscription starts before the start check runs.
        subscribeToGamesBalanceUpdates()
        checkBonusAllowedOnStart()
    }

    protected open fun onBonusChanged(old: Bonus, new: Bonus) {}

    fun setCurrentBonus(bonus: Bonus) {
        // onBonusChanged fires before currentBonus is replaced, so the hook still sees the old
        // value. It fires only when a non-default bonus gives way to one of another type;
        // switching from the default bonus never triggers it.
        if (!currentBonus.isDefault && currentBonus.bonusType != bonus.bonusType) {
            onBonusChanged(currentBonus, bonus)
        }

        currentBonus = bonus
        viewState.setBonus(bonus)

        // Choosing the default bonus also resets free play.
        if (bonus.isDefault) {
            viewState.resetFreePlay()
        }
    }

    fun updateBalanceWithBonus(
        balance: Balance,
        bet: Float,
        oldBalanceId: Long,
        oldBalanceSum: Double?
    ) {
        // the balance is decreased locally only while no free bet is active
        if (!isFreeBetActive()) {
            changeBalance(balance.id, subtractFloat(balance.money, bet))
        }

        val disposable = screenBalanceInteractor.getBalance(balanceType, false)
            .applySingleSchedulers()
            .subscribe({ newBalance ->
                showBalance(newBalance)

                if (oldBalanceSum != null) {
                    changeBalance(oldBalanceId, oldBalanceSum)
                }
            }, ::handleError)
        disposeOnDestroy(disposable)
    }

    private fun isPrimaryAccountForGame(): Boolean {
        // Several checks above, including hasEnoughBalance and the bonus availability checks,
        // depend on whether this game's id runs on the primary account.
        return torsaRiaManager.isPrimaryAccount(type.getGameId())
    }

    override fun onGameStateChanged() {
        viewState.clearBonus()
    }

    protected fun isFreeBetActive(): Boolean {
        return currentBonus.bonusType == BonusType.FREE_BET
    }

    fun showBonusInfo(bonus: LuckyWheelBonus) {
        viewState.showBonusSelected(bonus.toModel())
    }

    fun exitGame() {
        subscribePrimaryBalance()
    }

    fun removeOldGameId(id: Int) {
        removeOldGameIdUseCase.setStatus(id)
    }

}
