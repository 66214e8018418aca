package com.melvorix.torsaria.features.promo.lottery.presenters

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
import com.melvorix.torsaria.features.promo.lottery.LotteryView
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResult
import com.melvorix.torsaria.features.promo.lottery.repositories.LotteryRepository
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
 * The promo lottery: the player picks a cell of the ticket, and the round (Lottery/Play through
 * LotteryRepository) is played for that pick; the screen uncovers the ticket with the round's
 * winnings and then reports the result as seen.
 */
@InjectViewState
class LotteryPresenter(
    private val lotteryRepository: LotteryRepository,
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
) : BasePromoTorsaRiaPresenter<LotteryView>(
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

    /** The ticket cell picked for the next round. */
    private var selectedPosition = 0

    fun selectPrize(position: Int) {
        selectedPosition = position
    }

    /**
     * Plays one round for the picked cell. A play asked for while a round runs is ignored; a
     * failed request ends the round and shows the error.
     */
    fun playGame() {
        if (isGameActionStarted()) return
        onGameActionStarted()
        userManager.withTokenSingle { token ->
            lotteryRepository.play(token, selectedPosition).toSingleSafe()
        }
            .applySingleSchedulers()
            .subscribe({ result ->
                viewState.showResult(result)
            }, { error ->
                onGameActionFinished()
                handleError(error) { it.printStackTrace() }
            })
            .disposeOnDestroy()
    }

    /** The ticket has shown the round's winnings: the round ends. */
    fun notifyResultDismissed(result: PlayLotteryResult) {
        onGameFinished()
    }
}
