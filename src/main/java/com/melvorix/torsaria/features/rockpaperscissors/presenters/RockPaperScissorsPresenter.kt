package com.melvorix.torsaria.features.rockpaperscissors.presenters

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
import app.bet2.Bonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsView
import com.melvorix.torsaria.features.rockpaperscissors.repositories.RockPaperScissorsRepository
import io.reactivex.Completable

/**
 * Rock, paper, scissors against the server: one bet and one choice a round.
 */
@InjectViewState
class RockPaperScissorsPresenter(
    private val repository: RockPaperScissorsRepository,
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
) : NewLuckyWheelBonusPresenter<RockPaperScissorsView>(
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

    /**
     * The round in play: the player's choice, the opponent's answer and the server result; null
     * while no round is running.
     */
    private var lastPlay: Triple<Int, Int, UnderAndOverPlay>? = null

    /**
     * The coefficient table is loaded with the rest of the screen before the first game.
     */
    override fun getLoadingFirst(): Completable =
        userManager.withTokenSingle { token -> repository.getCoef2(token).toSingleSafe() }
            .applySingleSchedulers()
            .doOnSuccess { viewState.setCoefficients(it) }
            .ignoreElement()

    /**
     * Plays one round with choice (1 stone, 2 scissors, 3 paper): the hands spin until the server
     * answers, then stop on the player's and the opponent's choice and show the result.
     */
    fun playGame(sum: Float, choice: Int) {
        if (!checkBet(sum)) return
        onGameActionStarted()
        val bonus = currentBonus
        viewState.startPlaying()
        getActiveBalanceSingle()
            .flatMap { balance ->
                userManager
                    .withTokenSingle { token ->
                        repository.postPlay2(token, sum, balance.id, choice, bonus.toLuckyWheelBonus()).toSingleSafe()
                    }
                    .map { result -> result to balance }
            }
            .applySingleSchedulers()
            .subscribe({ (result, balance) ->
                updateBalanceWithBonus(balance, sum, result.accountId, result.balanceNew)
                // RS holds the opponent's choice.
                val opponentChoice = result.rS?.firstOrNull()?.toIntOrNull() ?: 0
                lastPlay = Triple(choice, opponentChoice, result)
                viewState.stopPlaying(choice, opponentChoice)
                viewState.showResult(choice, opponentChoice, result)
            }, { throwable ->
                viewState.stopImmediate(choice, 0)
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    /**
     * A tap while the hands still spin stops them at once on the round's choices.
     */
    fun onAction() {
        lastPlay?.let { (player, opponent, _) -> viewState.stopImmediate(player, opponent) }
    }

    /**
     * The result has been shown: the round is over and the bonus goes back to none.
     */
    fun onAnimationEnd() {
        lastPlay = null
        onGameActionFinished()
        resetCurrentBonus()
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
