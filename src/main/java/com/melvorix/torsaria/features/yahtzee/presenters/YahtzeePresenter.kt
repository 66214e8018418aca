/*
 * Presenter for a dice game. On the first view attach it loads a list of floats, writes them onto
 * the combinations as coefficients and shows each combination with sample dice. A play call checks
 * the bet, takes the active id, sends the bet along with the current bonus, then shows the rolled
 * dice and any winning dice. The win or lose status appears 600 ms later. The combinations loaded
 * at startup are shared state: getWinningDiceValues joins them with each round's result, so the
 * outcome shown depends on what has been loaded so far.
 */
package com.melvorix.torsaria.features.yahtzee.presenters

import org.melvorix.ui_common.router.RouterApi
import draleto.BonusReader
import ixtebex.SetOldGameStatusUseCase
import ixtebex.ResetIxteBexUseCase
import app.ixtebex.actions.SortedGameTypesProvider
import ixtebex.HasActiveGameUseCase
import ixtebex.SetOldGameTypeUseCase
import draleto.GameStateSetter
import draleto.BonusAvailability
import ixtebex.SelectOldGameUseCase
import ixtebex.ClearIxteBexUseCase
import old.games.IxteBexFlagWriter
import draleto.BonusSaver
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
import old.games.balance.GetOldBalanceUseCase
import old.games.IxteBexStateReader
import ixtebex.GetOldGameBonusUseCase
import old.games.IxteBexEnabledReader
import old.games.IxteBexModeWriter
import connection.ConnectionObserver
import org.melvorix.ui_common.utils.ErrorHandler
import com.melvorix.onexcore.utils.Logger2 as ILogManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import app.balance.BalanceInteractor
import app.balance.BalanceManager as ScreenBalanceInteractor
import game.factors.FactorsLimitsRepository as FactorsRepository
import io.reactivex.Observable
import io.reactivex.Single
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics as TorsaRiaAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.util.concurrent.TimeUnit
import app.bonuses2.BonusInteractor as LuckyWheelInteractor
import com.melvorix.rx.applySchedulers
import com.melvorix.rx.setStartTerminateWatcher
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter as StringsManager
import moxy.InjectViewState
import org.melvorix.ui_common.router.NavigationRouter as OneXRouter
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import app.bet2.Bonus
import com.melvorix.torsaria.features.yahtzee.YahtzeeView
import yahtzee.YahtzeeCombination
import yahtzee.YahtzeeGameStatus
import yahtzee.YahtzeeModel as YahtzeeResult
import app.di.factory.TorsaRiaFilterInteractor as TorsaRiaManager
import com.melvorix.torsaria.features.yahtzee.repositories.YahtzeeRepository

/**
 * Passes all shared dependencies straight to NewLuckyWheelBonusPresenter and keeps only the
 * repository and analytics for its own use; balance, bonus, progress and error handling come from
 * that base class.
 */
@InjectViewState
class YahtzeePresenter(
    private val yahtzeeRepository: YahtzeeRepository,
    private val torsaRiaAnalytics: TorsaRiaAnalytics,
    torsaRiaManager: TorsaRiaManager,
    luckyWheelInteractor: LuckyWheelInteractor,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: StringsManager,
    logManager: ILogManager,
    type: GameType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: ScreenBalanceInteractor,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    gameTypeInteractor: GameTypeInteractor,
    appScreensProvider: RouterApi,
    getBonusForOldGameUseCase: BonusReader,
    removeOldGameIdUseCase: SetOldGameStatusUseCase,
    removeLastOldGameIdUseCase: ResetIxteBexUseCase,
    getPromoItemsSingleUseCase: SortedGameTypesProvider,
    isBonusAccountUseCase: HasActiveGameUseCase,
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
) : NewLuckyWheelBonusPresenter<YahtzeeView>(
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
    // Holds the floats from the latest getCoefficients load, in the same order as
    // YahtzeeCombination.values(); it is cleared and refilled on each load.
    private val diceValues = mutableListOf<Float>()
    // Combinations carrying their loaded coefficients; it stays empty until
    // handleCombinationsLoaded runs.
    private var combinations = listOf<YahtzeeCombination>()

    // Gives fixed example dice to draw beside each combination, for instance FULL_HOUSE shows 1,
    // 1, 3, 3, 3. UNKNOWN gets an empty list, and the exhaustive when makes a new enum value fail
    // to compile until it is mapped here.
    private fun getCombinationDice(combination: YahtzeeCombination): List<Int> {
        return when (combination) {
            YahtzeeCombination.ACES -> listOf(1, 1, 1)
            YahtzeeCombination.TWOS -> listOf(2, 2, 2)
            YahtzeeCombination.THREES -> listOf(3, 3, 3)
            YahtzeeCombination.FOURS -> listOf(4, 4, 4)
            YahtzeeCombination.FIVES -> listOf(5, 5, 5)
            YahtzeeCombination.SIXES -> listOf(6, 6, 6)
            YahtzeeCombination.FOUR_OF_A_KIND -> listOf(3, 3, 3, 3)
            YahtzeeCombination.FULL_HOUSE -> listOf(1, 1, 3, 3, 3)
            YahtzeeCombination.SMALL_STRAIGHT -> listOf(1, 2, 3, 4)
            YahtzeeCombination.LARGE_STRAIGHT -> listOf(1, 2, 3, 4, 5)
            YahtzeeCombination.POKER -> listOf(6, 6, 6, 6, 6)
            YahtzeeCombination.UNKNOWN -> listOf()
        }
    }

    // Returns the winning dice as strings, or an empty list when the winning combination has no
    // entry in winCombinationsWithDices; handleBetResult turns them back into ints.
    private fun getWinningDiceValues(result: YahtzeeResult): List<String> {
        // The last combination of the joined list is the one that won
        val winningDice = combinations
            .plus(result.winCombinations.map { combination -> combination.coeff = result.coefficient; combination })
            .last()
        // The match relies on equality with the combination picked above, so that combination has
        // to appear as a first element in winCombinationsWithDices.
        return result.winCombinationsWithDices.find { it.first == winningDice }?.second?.map { it.toString() }
            ?: listOf()
    }

    // The bet is sent with the current bonus, converted into a LuckyWheelBonus, and the auth token
    // is supplied by userManager.withTokenSingle.
    private fun makeBetRequest(value: Float, id: Long): Single<YahtzeeResult> {
        val bonus = currentBonus.toLuckyWheelBonus()
        return userManager.withTokenSingle { token -> yahtzeeRepository.playGame(token, id, value, bonus) }
    }

    // Runs on the main thread after a bet succeeds; the game action stays open until showResult
    // finishes it after the delay.
    private fun handleBetResult(value: Float, result: YahtzeeResult) {
        torsaRiaAnalytics.logGamePlayed(type.getGameId())
        // The balance is left unchanged while a free bet is active, so the account is not charged
        // for the stake.
        if (!isFreeBetActive()) {
            changeBalance(result.accountId, result.newBalance)
        }

        // toInt truncates each die value, so 4.0 becomes 4.
        val diceValues = result.resultDices.map { it.toInt() }
        // Winning dice are looked up only on a WIN; any other status highlights no dice.
        val winningDice =
            if (result.gameStatus == YahtzeeGameStatus.WIN)
                getWinningDiceValues(result).map { it.toInt() }
            else
                listOf()
        viewState.showDiceResult(diceValues, winningDice)
        // A zero bet value resets the bet sum shown in the view.
        if (value == 0f)
            viewState.resetBetSum()

        showResultDelayed(result)
    }

    // Closes the game action and re-enables the play buttons before reporting the error, so the
    // player can bet again.
    private fun handleBetError(e: Throwable) {
        onGameActionFinished()
        viewState.setPlayButtonsEnabled(true)
        onGameError(e)
    }

    // Fills the coefficients into combinations by position, so floatList[0] goes to ACES and
    // floatList[1] to TWOS.
    private fun handleCombinationsLoaded(floatList: List<Float>) {
        diceValues.clear()
        diceValues.addAll(floatList)

        // values() returns the enum constants themselves, so setting coeff here changes that value
        // for every user of those constants, not just this presenter.
        combinations = YahtzeeCombination
            .values()
            .toList()
            .mapIndexed { index, combination ->
                if (combination != YahtzeeCombination.UNKNOWN) {
                    combination.coeff = diceValues[index]
                }
                combination
            }
        viewState.showCombinations(combinations.map { it to getCombinationDice(it) })
    }

    // Load failures go to the same shared error path as bet failures, but the play buttons are
    // left as they are.
    private fun handleLoadError(e: Throwable) {
        onGameError(e)
    }

    // Keeps the rolled dice on screen for 600 ms before the status appears, and the timer is
    // disposed with the presenter, so no status is shown after it is destroyed.
    private fun showResultDelayed(result: YahtzeeResult) {
        disposeOnDestroy(
            Observable.timer(600, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .subscribe { showResult(result, it) }
        )
    }

    // The game action ends here and not in handleBetResult, so the round only counts as finished
    // once the status is shown.
    private fun showResult(result: YahtzeeResult, seq: Long) {
        onGameActionFinished()
        // A played free bet is used up.
        if (isFreeBetActive()) resetCurrentBonus()
        // On a WIN the view gets both the coefficient and the winning sum; every other status
        // shows a loss.
        if (result.gameStatus == YahtzeeGameStatus.WIN) {
            viewState.showWinStatus(result.coefficient, result.winningSum)
        } else {
            viewState.showLoseStatus()
        }
        // The view is asked to refresh the balance after the status; during a free bet this is the
        // only balance update in the round.
        viewState.updateBalance()
    }

    // Runs a single round for the given bet value.
    fun play(value: Float) {
        // An invalid bet ends the call at once, and the buttons are re-enabled so the player can
        // change the stake.
        if (!checkBet(value)) {
            viewState.setPlayButtonsEnabled(true)
            return
        }

        // The game action starts before the request, and handleBetError or showResult ends it.
        onGameActionStarted()
        // The active id from the base class is fetched first and then passed as the id of the bet
        // request; progress is shown from subscribe until the chain ends.
        val d = activeIdSingle()
            .flatMap { makeBetRequest(value, it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { handleBetResult(value, it) },
                { handleBetError(it) }
            )
        disposeOnDestroy(d)
    }

    // Coefficients load once per presenter, on the first attach, and are not loaded again for
    // later attaches.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val d = yahtzeeRepository
            .getCoefficients()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::handleCombinationsLoaded, ::handleLoadError)
        disposeOnDestroy(d)
    }

    // Matches bonus types by enum name, so a type with no matching LuckyWheelBonusType name is
    // sent as NOTHING.
    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )
}
