package com.melvorix.torsaria.features.evbetix

import app.balance.BalanceInteractor
import app.balance.BalanceManager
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
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.evbetix.repositories.EvbeTixRepository
import com.melvorix.torsaria.utils.EvbeTixUtils.toEvbeTixFieldCurMap
import com.melvorix.torsaria.utils.EvbeTixUtils.toEvbeTixFieldOldMap
import android.graphics.Bitmap

/**
 * Games mania: the field of the account is shown on start; a bet plays the dice on the server and
 * the field of the last step is drawn.
 */
@InjectViewState
class EvbeTixPresenter(
    private val repository: EvbeTixRepository,
    luckyWheelInteractor: BonusInteractor,
    userManager: TokenManager,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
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
) : NewLuckyWheelBonusPresenter<EvbeTixView>(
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


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token -> repository.getField(token, balance.id).toSingleSafe() }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ viewState.drawMap(it) }, { onGameError(it) })
            .disposeOnDestroy()
    }

    fun makeBet(sum: Float) {
        if (!checkBet(sum)) return
        onGameActionStarted()
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token -> repository.playGame(token, sum, accountId).toSingleSafe() }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ result ->
                changeBalance(result.accountId, result.balanceNew)
                viewState.clearBetSum()
                if (result.results.isNotEmpty()) {
                    // The throw of the last step is rolled and the player walks it; where he lands
                    // the screen shows its dialog and hands the play back (onActionFinished).
                    val last = result.results.lastIndex
                    viewState.rollTheDice(result.results[last].shotResult.map(Int::toString), DICE_DURATION)
                    viewState.animationWay(result.toEvbeTixFieldCurMap(last), result.toEvbeTixFieldOldMap(last), "")
                } else {
                    onGameActionFinished()
                }
            }, { throwable ->
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * The screen has shown the step: the bet can be made again.
     */
    fun onActionFinished() {
        viewState.showViews(false)
        onGameActionFinished()
    }

    fun unblockPlay() = onActionFinished()

    /**
     * The win dialog of the prize cell the player landed on, as the board places it: a bonus
     * cell (one with a bonus text) shows the bonus dialog with the cell's picture, any other the
     * default one. The throw is the one the dice already show.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setWinSum(
        text: String,
        bonusText: String,
        image: Bitmap,
        positionY: Int,
        positionX: Int,
        dialogWidth: Int,
        dialogHeight: Int,
        shots: List<String>
    ) {
        if (bonusText.isEmpty()) {
            viewState.setDefaultDialog(text, positionY, positionX, dialogWidth, dialogHeight)
        } else {
            viewState.setBonusDialog(text, bonusText, image, positionY, positionX, dialogWidth, dialogHeight)
        }
    }

    private companion object {
        const val DICE_DURATION = 500L
    }
}
