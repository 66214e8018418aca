package com.melvorix.torsaria.features.promo.common.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.rx.utils.applySingleSchedulers
import app.view.ActiveGameView
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.promo.common.presenters.base.PromoTorsaRiaPresenter
import com.melvorix.torsaria.features.promo.common.repositories.TreasureRepository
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
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import app.treasure.PlayTreasureResult as TreasureViewResult

/**
 * Treasure promo games (chests, safes): picking one of the closed items plays one paid round
 * (Treasure/Play through TreasureRepository) for the active account, and the screen opens the
 * picked item with the result.
 */
@InjectViewState
class TreasurePresenter(
    private val treasureRepository: TreasureRepository,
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
) : PromoTorsaRiaPresenter<ActiveGameView>(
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
     * Plays one round for the item at position. A pick while a round runs is ignored; a failed
     * request ends the round and shows the error.
     */
    fun selectPage(position: Int) {
        if (isGameActionStarted()) return
        onGameActionStarted()
        viewState.setBetEnabled(false)
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    treasureRepository.playTreasureGame(token, balance.id).toSingleSafe()
                }
            }
            .map { TreasureViewResult(it.userId, it.bonusBalance, it.rotationCount, it.winPoints) }
            .compose(applySchedulers())
            .applySingleSchedulers()
            .subscribe({ result ->
                viewState.showItemSelected(position, result)
            }, { error ->
                onGameActionFinished()
                viewState.setBetEnabled(true)
                handleError(error) { it.printStackTrace() }
            })
            .disposeOnDestroy()
    }

    /** The activity screens' name for [selectPage]. */
    fun onChestSelected(position: Int) {
        selectPage(position)
    }

    /**
     * The picked item has finished opening with this result: another pick may be made.
     */
    fun onItemOpened(result: TreasureViewResult) {
        viewState.setBetEnabled(true)
    }
}
