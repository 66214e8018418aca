package com.melvorix.torsaria.features.promo.common.presenters.base

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.common.BaseGameView
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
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
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

/**
 * Base of the promo (points) games: the casino presenter of the screen, plus the end of a round
 * as the promo screens report it.
 */
abstract class BasePromoTorsaRiaPresenter<View : BaseGameView>(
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
) : NewBaseCasinoPresenter<View>(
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

    /**
     * The screen's round is over (its selector was cancelled): the game action ends, so the
     * screen may be left again.
     */
    fun onGameFinished() {
        onGameActionFinished()
    }

    /** Whether the screen's bought-games panel may be played (the screen's bonus control). */
    var bonusEnabled: Boolean = false
        private set

    /**
     * A rotation was bought in the bought-games panel: the account was charged, so its new
     * balance is stored and shown again.
     */
    fun onPaidRotation(result: PayRotationResult) {
        changeBalance(result.accountId, result.accountBalance)
    }

    fun onBonusEnabledChanged(enabled: Boolean) {
        bonusEnabled = enabled
    }

    /**
     * The screen came back and shows again a round whose result it had not finished showing:
     * that round is still running.
     */
    fun onGameRestored() {
        if (!isGameActionStarted()) onGameActionStarted()
    }
}
