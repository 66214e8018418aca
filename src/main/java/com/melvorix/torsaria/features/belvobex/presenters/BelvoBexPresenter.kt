package com.melvorix.torsaria.features.belvobex.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.Bonus
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.torsaria.features.belvobex.BelvoBexView
import com.melvorix.torsaria.features.belvobex.managers.BelvoBexManager
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCharacterCharacteristicsModel
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import com.melvorix.torsaria.features.belvobex.models.BelvoBexGameState
import com.melvorix.torsaria.features.belvobex.models.BelvoBexZenviTraAction
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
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
import ixtebex.HasActiveGameUseCase
import ixtebex.ResetIxteBexUseCase
import ixtebex.SelectOldGameUseCase
import ixtebex.SetOldGameStatusUseCase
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
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Jungle Secret: the player picks an animal (and may add a colour) from the coefficient table and
 * bets; the server spins the wheel. A win is taken or played on in the bonus round, where cells of
 * the animals' field are opened until the round ends. The rules are the server's: the presenter
 * sends the choices and shows the states it answers (ACTIVE = a win waits for take or bonus, WIN,
 * LOSE), as BelvoBexManager hands them on.
 */
@InjectViewState
class BelvoBexPresenter(
    private val manager: BelvoBexManager,
    private val appSettingsManager: AppSettingsManager,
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
) : NewLuckyWheelBonusPresenter<BelvoBexView>(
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

    private var characteristics: BelvoBexCharacterCharacteristicsModel? = null
    private var selectedAnimal = BelvoBexAnimalType.NO_ANIMAL
    private var selectedColor = BelvoBexColorType.NO_COLOR
    private var betSum = 0f

    /** The last spin (its wheel result and state). */
    private var game: BelvoBexCreateGame? = null

    /** The last cell opened in the bonus round. */
    private var bonusAction: BelvoBexZenviTraAction? = null

    /** Cells opened in this bonus round (the steps the server counts). */
    private var bonusStep = 0

    private var currencySymbol = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        manager.getCharacterCharacteristics()
            .toSingleSafe()
            .applySingleSchedulers()
            .subscribe({ model ->
                characteristics = model
                viewState.showCharacterCharacteristicChoose(model.animalCoefs, model.colorsCoefs)
                restoreGame()
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /** A round left unfinished is shown again (its spin or its bonus field); else the start screen. */
    private fun restoreGame() {
        userManager.withTokenSingle { token -> manager.getActiveGame(token).toSingleSafe() }
            .applySingleSchedulers()
            .subscribe({ active ->
                betSum = active.betSum
                selectedAnimal = active.selectedAnimalType
                selectedColor = active.selectedColorType
                val restored = active.createGame
                val animalsMap = active.animalsMap
                // The restored field's open cells are the steps the server has counted.
                bonusStep = animalsMap.orEmpty().sumOf { row -> row.count { it != BelvoBexAnimalType.NO_ANIMAL } }
                onGameActionStarted()
                when {
                    restored != null -> showSpin(restored)
                    animalsMap != null -> viewState.showBonusScreen(selectedAnimal, animalsMap)
                    else -> onGameActionFinished()
                }
            }, { viewState.showStartScreen() })
            .disposeOnDestroy()
    }

    fun onAnimalClick(element: BelvoBexAnimalElement) {
        selectedAnimal = element.type
        // The screen clears the colour table when an animal is picked.
        selectedColor = BelvoBexColorType.NO_COLOR
    }

    fun onColorClick(element: BelvoBexColorElement) {
        selectedColor = element.type
    }

    /** The bet panel is shown again; the chosen animal and colour stay. */
    fun onBetInfoShown() = Unit

    /** The sum the next round is played for (play more offers the win). */
    fun updateBetSum(sum: Float) {
        betSum = sum
    }

    /** A bet on the chosen animal (and colour); without an animal there is nothing to bet on. */
    fun makeBet(sum: Float) {
        if (selectedAnimal == BelvoBexAnimalType.NO_ANIMAL || !checkBet(sum)) return
        betSum = sum
        onGameActionStarted()
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    manager.createGame(
                        token,
                        sum,
                        NO_GAME_ID,
                        listOf(selectedAnimal.index, selectedColor.position),
                        currentBonus.toLuckyWheelBonus(),
                        accountId,
                        appSettingsManager.getUserAgent(),
                        appSettingsManager.getServerType()
                    ).toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ showSpin(it) }, { throwable ->
                onGameActionFinished()
                onGameError(throwable)
            })
            .disposeOnDestroy()
    }

    private fun showSpin(spin: BelvoBexCreateGame) {
        game = spin
        viewState.showRouletteScreen(spin, selectedAnimal, selectedColor, colorCoefText())
    }

    /** The coefficient of the chosen colour, as the coefficient table shows it. */
    private fun colorCoefText(): String {
        val coef = characteristics?.colorsCoefs?.find { it.type == selectedColor }?.coef ?: 1f
        return MoneyFormatter.formatAmount(coef.toDouble())
    }

    /**
     * The wheel stopped: a win still ACTIVE may be taken or played in the bonus round; WIN is paid
     * out already; LOSE offers to play again.
     */
    fun onSpinFinished(currencySymbol: String) {
        this.currencySymbol = currencySymbol
        val spin = game ?: return
        val win = MoneyFormatter.formatAmount(spin.wheel.sumWin.toDouble())
        when (spin.state) {
            BelvoBexGameState.ACTIVE -> viewState.showWinFinishDialog(win, win, true, currencySymbol)
            BelvoBexGameState.WIN -> {
                finishRound(spin.accountId, spin.newBalance)
                viewState.showWinFinishDialog(win, win, false, currencySymbol)
            }
            BelvoBexGameState.LOSE -> {
                finishRound(spin.accountId, spin.newBalance)
                viewState.showLoseFinishDialog(MoneyFormatter.formatAmount(betSum.toDouble()), currencySymbol)
            }
        }
    }

    /** The win is taken: it is paid to the account and a new round can start. */
    fun onGetMoneyClick() {
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    manager.getMoney(token, betSum, accountId, NO_GAME_ID, appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
                        .toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ result ->
                finishRound(result.accountId, result.newBalance)
                viewState.hideFinishScreen()
                viewState.showStartScreen()
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /** The win is played on: the bonus round starts and its field (the active game's map) is shown. */
    fun onZenviTraClick() {
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    manager.checkGame(token, betSum, accountId, NO_GAME_ID, appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
                        .toSingleSafe()
                        .flatMap { manager.getActiveGame(token).toSingleSafe() }
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher(viewState::setLoadingVisible)
            .subscribe({ active ->
                bonusStep = 0
                bonusAction = null
                viewState.hideFinishScreen()
                viewState.showBonusScreen(selectedAnimal, active.animalsMap.orEmpty())
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /** A cell of the bonus field is opened; the screen shows the animal the server names. */
    fun onBonusCellClick(coord: List<Int>, animal: BelvoBexAnimalType) {
        val step = bonusStep
        activeIdSingle()
            .flatMap { accountId ->
                userManager.withTokenSingle { token ->
                    manager.makeBonusAction(token, betSum, accountId, NO_GAME_ID, coord, step, appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
                        .toSingleSafe()
                }
            }
            .applySingleSchedulers()
            .subscribe({ action ->
                bonusStep = step + 1
                bonusAction = action
                viewState.showSelectedCard(action.animal)
            }, { onGameError(it) })
            .disposeOnDestroy()
    }

    /**
     * The opened cell is shown: a lost round ends here, and so does a won one whose animal is not
     * the chosen one (the chosen one is reported by onAnimalOpened).
     */
    fun onBonusAnimalShown() {
        val action = bonusAction ?: return
        when (action.state) {
            BelvoBexGameState.ACTIVE -> Unit
            BelvoBexGameState.LOSE -> {
                finishRound(action.accountId, action.newBalance)
                viewState.showLoseFinishDialog(MoneyFormatter.formatAmount(betSum.toDouble()), currencySymbol)
            }
            BelvoBexGameState.WIN -> if (action.animal != selectedAnimal) showBonusWin(action)
        }
    }

    /** The chosen animal was found in the bonus field. */
    fun onAnimalOpened(currencySymbol: String) {
        this.currencySymbol = currencySymbol
        val action = bonusAction ?: return
        if (action.state == BelvoBexGameState.WIN) showBonusWin(action)
    }

    private fun showBonusWin(action: BelvoBexZenviTraAction) {
        finishRound(action.accountId, action.newBalance)
        val win = MoneyFormatter.formatAmount(action.sumWin.toDouble())
        viewState.showWinFinishDialog(win, win, false, currencySymbol)
    }

    /** The same bet again. */
    fun onPlayMoreClick() {
        viewState.hideFinishScreen()
        makeBet(betSum)
    }

    /** Back to the table to choose a new bet. */
    fun onNewBetClick() {
        viewState.hideFinishScreen()
        viewState.showStartScreen()
    }

    /** The player confirmed leaving the running round. */
    fun onCancelConfirmed() = exitGame()

    fun setBalanceId(balanceId: Long) = loadBalanceById(balanceId)

    /** The currency comes with the balance (setBalanceId loads it). */
    fun setCurrencyId(currencyId: Long) = Unit

    /**
     * Timer values the screen restored (BelvoBexActivity.restoreSavedState); kept here, as the
     * jungle round itself runs no countdown.
     */
    private var savedTime = 0L
    private var millisFutureTime = 0L

    fun setSavedTime(time: Long) {
        savedTime = time
    }

    fun setMillisFutureTime(time: Long) {
        millisFutureTime = time
    }

    private fun finishRound(accountId: Long, newBalance: Double) {
        changeBalance(accountId, newBalance)
        onGameActionFinished()
    }

    private fun Bonus.toLuckyWheelBonus() = LuckyWheelBonus(
        bonusId = bonusId,
        bonusType = LuckyWheelBonusType.values().find { it.name == bonusType.name } ?: LuckyWheelBonusType.NOTHING
    )

    private companion object {
        /** The jungle game's models carry no game id: the requests send 0 (BaseActionRequest's default). */
        const val NO_GAME_ID = 0
    }
}
