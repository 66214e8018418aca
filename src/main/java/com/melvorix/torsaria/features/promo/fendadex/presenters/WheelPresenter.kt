package com.melvorix.torsaria.features.promo.fendadex.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.promo.common.presenters.base.BasePromoTorsaRiaPresenter
import com.melvorix.torsaria.features.promo.fendadex.FendaDexView
import com.melvorix.torsaria.features.promo.fendadex.repositories.FendaDexRepository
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
 * The promo wheel (FendaDex): a round spins the wheel for the active account's points
 * (FendaDexRepository.rotateWheel); the screen turns the wheel until the answer comes,
 * stops it on the won sector, and then shows the free spins and extra points the spin gave.
 */
@InjectViewState
class WheelPresenter(
    private val wheelRepository: FendaDexRepository,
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
) : BasePromoTorsaRiaPresenter<FendaDexView>(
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
     * The bought-games panel's play: one spin of the wheel. A spin asked for while one runs is
     * ignored; a failed request ends the round and shows the error.
     */
    fun onResetGame() {
        if (isGameActionStarted()) return
        onGameActionStarted()
        viewState.startRotate()
        userManager.withTokenSingle { token -> wheelRepository.rotateWheel(token).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ result ->
                viewState.stopRotation(result)
                if (result.extraRotations > 0) viewState.showPostponedFreeBieDialog(result.extraRotations)
                if (result.extraPoints > 0) viewState.showPostponedExtraBonusDialog(result.extraPoints)
            }, { error ->
                onGameActionFinished()
                handleError(error) { it.printStackTrace() }
            })
            .disposeOnDestroy()
    }

    /**
     * The wheel has stopped on the won sector: the round ends and the messages held back during
     * it are shown.
     */
    fun onSpinFinished() {
        onGameFinished()
        viewState.showDialogs()
    }
}
