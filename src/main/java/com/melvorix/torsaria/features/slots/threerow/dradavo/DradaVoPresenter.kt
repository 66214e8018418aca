/*
 * Drives a slot screen with a grid of three rows by five reels: it starts or continues a round
 * through DradaVoRepository, keeps the returned grid, win lines and bonus data in mutable fields,
 * and tells the view what to draw. A spin goes through startGame, which calls createGame while
 * isFirstSpin is true and makeAction with the stored gameStep otherwise; getGame restores an open
 * game first. Each result is paired with its balance or currency before a handler copies it into
 * the fields. playNextStep then advances the display one step per call: it walks the win lines,
 * then the bonus cells, then shows the round result or requests the bonus step. Every network call
 * is an Rx Single run on the shared schedulers, shown with a progress indicator and disposed with
 * the presenter.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo

import analytics.OneXGamesAnalytics
import app.balance.BalanceInteractor
import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexcore.utils.Logger2 as Logger
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import connection.ConnectionObserver
import currency.CurrencyInteractor
import game.factors.FactorsLimitsRepository
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.di.factory.TorsaRiaFilterInteractor
import gamesresources.R
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import app.bonuses2.BonusInteractor
import moxy.InjectViewState
import old.games.balance.GetOldBalanceUseCase
import old.games.balance.SetOldBalanceUseCase
import old.games.balance.UpdateOldBalanceUseCase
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
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import games.pandora.model.DradaVoBonusInfo
import pandoramodel.DradaVoGameModel
import games.pandora.model.DradaVoLinesInfo
import games.pandora.model.DradaVoMainGameInfo
import com.melvorix.torsaria.features.slots.threerow.dradavo.repositories.DradaVoRepository
import pandoraresponse.ActiveGameResponse
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import common.model.defaultString

@InjectViewState
class DradaVoPresenter(
    private val dradaVoRepository: DradaVoRepository,
    private val torsaRiaAnalytics: OneXGamesAnalytics,
    luckyWheelInteractor: BonusInteractor,
    torsaRiaManager: TorsaRiaFilterInteractor,
    appScreensProvider: RouterApi,
    balanceInteractor: BalanceInteractor,
    screenBalanceInteractor: BalanceManager,
    currencyInteractor: CurrencyInteractor,
    balanceType: BalanceType,
    userManager: UserManager,
    factorsRepository: FactorsLimitsRepository,
    stringsManager: StringFormatter,
    logManager: Logger,
    type: GameType,
    router: NavigationRouter,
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
) : NewLuckyWheelBonusPresenter<DradaVoView>(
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

    // Stake of the latest spin; getGame defaults to it, and playNextStep sends it with the bonus
    // request.
    private var lastBet: Float = 0.0f
    // Step of the current game as returned by the server, replaced from every model; startGame and
    // requestSpin send it back to makeAction.
    private var gameStep: Int = 1
    // Index into linesOptions, not a line count: the default 4 selects 9 lines, and 0 selects 1.
    private var linesIndex: Int = 4

    // Cursor over winLines for playNextStep; showRoundResult and resetGame reset it to 0.
    private var winLineIndex: Int = 0
    // Cursor over bonusPositions for playNextStep; resetBonusState and showRoundResult reset it to
    // 0.
    private var bonusIndex: Int = 0
    // Win of the last spin; showRoundResult treats exactly 0.0f as a loss.
    private var winAmount: Float = 0.0f
    // The load and spin error handlers set it, and each successful spin result clears it; while it
    // is true, playNextStep only returns the screen to idle.
    private var hasError: Boolean = false
    // Raised when the last per-item result of a spin reports at least 3 bonusCoinsAllGames;
    // playNextStep then ends the walk with requestSpin instead of the result message, and clears
    // it.
    private var hasBonusSpin: Boolean = false
    // Chooses createGame (true) or makeAction in startGame; a successful getGame clears it, and a
    // bad-token load error sets it again.
    private var isFirstSpin: Boolean = true
    // Raised by handleSpinResult and cleared by startFirstSpin; handleSpinError returns the view
    // to idle only while it is false.
    private var animationStarted: Boolean = false
    // Currency of the loaded balance, used when formatting win amounts and bonus sums.
    private var currencySymbol: String = ""
    // Selectable line counts; createGame receives linesOptions[linesIndex] as the second item of
    // its list.
    private var linesOptions: List<Int> = listOf(1, 3, 5, 7, 9)

    // Cells equal to 9 in the current result, as (reel, row); collectBonusPositions fills it and
    // playNextStep steps through it.
    private var bonusPositions: MutableList<Pair<Int, Int>> = ArrayList()

    // Set only by a spin result; playNextStep reads it, so playNextStep must not run before a spin
    // has succeeded.
    private lateinit var mainGame: DradaVoMainGameInfo
    // Bonus data of the current game; handleGameLoaded, handleZenviTraResult and both spin
    // handlers overwrite it, and buildWinMessage and buildAttemptsMessage read it.
    private lateinit var zenviTra: DradaVoBonusInfo
    // Win lines of the current result, read by showWinLines and playNextStep.
    private lateinit var winLines: List<DradaVoLinesInfo>

    // Loads the balance named by the model and pairs the model with that balance's currency for
    // handleGameLoaded.
    private fun requestGameWithBalance(model: DradaVoGameModel) =
        balanceInteractor.loadBalance(model.balanceId)
            .map { balance -> pairModelWithBalance(model, balance) }

    private fun pairModelWithBalance(
        model: DradaVoGameModel,
        balance: Balance
    ): Pair<DradaVoGameModel, String> =
        Pair(model, balance.currency)

    // Restores a game fetched by getGame. When the model carries a non-empty bonus combination,
    // the bonus board is drawn again from it. With isSpin true the requested spin starts
    // afterwards, and because isFirstSpin has just been cleared it goes through makeAction with
    // the server's gameStep rather than through createGame.
    private fun handleGameLoaded(isSpin: Boolean, amount: Float, result: Pair<DradaVoGameModel, String>) {
        val (model, countryCode) = result
        if (!isSpin) {
            enableBetControls()
        }
        isFirstSpin = false
        gameStep = model.gameStep
        currencySymbol = countryCode
        if (model.zenviTra.bonusCombinationWithSum.isNotEmpty()) {
            viewState.disableBonusButton()
            viewState.resetGame()
            val bonus = model.zenviTra
            zenviTra = bonus
            val cells = parseBonusCells(bonus.bonusCombinationWithSum)
            // Moves the stored cells into previousBonusCells, so that a later request with
            // ignoreCombination can compare against them.
            previousBonusCells = combinationItems
            combinationItems = cells
            val attempts = bonus.numberOfAttempts
            val winStrings = formatBonusValues(bonus.bonusCombinationWithSum)
            // The positions and the formatted values come from the same row-major walk over
            // non-zero sums, so the two lists match item by item.
            val positions = ArrayList(cells.map { cell -> cell.positions })
            val winMessage = buildWinMessage()
            viewState.showWin(attempts, winStrings, positions, winMessage)
        }
        showBonusInfo(model.gameBonus)
        if (isSpin) {
            startGame(amount)
        }
    }

    // A bad-token server error is treated as recoverable: isFirstSpin is set back so the next spin
    // calls createGame, the active game id is fetched, and a pending spin is retried at once. Any
    // other error sets hasError, goes through the base error handling and ends the game action.
    private fun handleGameLoadError(isSpin: Boolean, amount: Float, error: Throwable) {
        if (!isSpin) {
            enableBetControls()
        }
        val handled = error is GamesServerException && error.isBadToken()
        if (handled) {
            isFirstSpin = true
            loadActiveGame()
            if (isSpin) {
                startGame(amount)
            }
            return
        }
        hasError = true
        val showMessage = { e: Throwable -> onGameError(e) }
        handleError(error, showMessage)
        onGameActionFinished()
    }

    // Result grid read as grid[row][reel]; transposeGrid and buildWinLineCells need three rows of
    // five. It is empty until the first spin result, which collectScatterFromGrid checks before
    // reading it.
    private var slotGrid: Array<IntArray> = emptyArray()

    private fun buildWinLineCells(
        grid: Array<IntArray>,
        lines: List<DradaVoLinesInfo>,
        index: Int,
        side: Int
    ): ResourcesInPositions {
        var values = emptyList<Int>()
        var coords = emptyList<Pair<Int, Int>>()

        when (lines[index].lineNumber) {
            1 -> {
                values = grid[1].toList()
                coords = listOf(Pair(0, 1), Pair(1, 1), Pair(2, 1), Pair(3, 1), Pair(4, 1))
            }

            2 -> {
                values = grid[0].toList()
                coords = listOf(Pair(0, 0), Pair(1, 0), Pair(2, 0), Pair(3, 0), Pair(4, 0))
            }

            3 -> {
                values = grid[2].toList()
                coords = listOf(Pair(0, 2), Pair(1, 2), Pair(2, 2), Pair(3, 2), Pair(4, 2))
            }

            4 -> {
                values = listOf(grid[0][0], grid[1][1], grid[2][2], grid[1][3], grid[0][4])
                coords = listOf(Pair(0, 0), Pair(1, 1), Pair(2, 2), Pair(3, 1), Pair(4, 0))
            }

            5 -> {
                values = listOf(grid[2][0], grid[1][1], grid[0][2], grid[1][3], grid[2][4])
                coords = listOf(Pair(0, 2), Pair(1, 1), Pair(2, 0), Pair(3, 1), Pair(4, 2))
            }

            6 -> {
                values = listOf(grid[0][0], grid[0][1], grid[1][2], grid[0][3], grid[0][4])
                coords = listOf(Pair(0, 0), Pair(1, 0), Pair(2, 1), Pair(3, 0), Pair(4, 0))
            }

            7 -> {
                values = listOf(grid[2][0], grid[2][1], grid[1][2], grid[2][3], grid[2][4])
                coords = listOf(Pair(0, 2), Pair(1, 2), Pair(2, 1), Pair(3, 2), Pair(4, 2))
            }

            8 -> {
                values = listOf(grid[1][0], grid[2][1], grid[2][2], grid[2][3], grid[1][4])
                coords = listOf(Pair(0, 1), Pair(1, 2), Pair(2, 2), Pair(3, 2), Pair(4, 1))
            }

            9 -> {
                values = listOf(grid[1][0], grid[0][1], grid[0][2], grid[0][3], grid[1][4])
                coords = listOf(Pair(0, 1), Pair(1, 0), Pair(2, 0), Pair(3, 0), Pair(4, 1))
            }

            else -> {}
        }

        // Side 2 counts the line from the last reel
        if (side == 2) {
            values = values.reversed()
            coords = coords.reversed()
        }

        // count must lie in 0..5, and must be 0 for a lineNumber outside 1..9, whose lists stay
        // empty, because copyOfRange throws when the range exceeds the array.
        val count = lines[index].numberOfCombinationSymbols
        return ResourcesInPositions(
            values.toTypedArray().copyOfRange(0, count),
            coords.toTypedArray().copyOfRange(0, count).toList()
        )
    }

    // Sends the win line at winLineIndex to the view, together with every line number and the
    // reel-major board; with no win lines it goes straight to the round result.
    private fun showWinLines() {
        if (winLines.isNotEmpty()) {
            val current = winLines[winLineIndex]
            val cells = buildWinLineCells(slotGrid, winLines, winLineIndex, current.orientation)
            val lineNumber = winLines[winLineIndex].lineNumber
            val totalLines = winLines.size
            val allNumbers = ArrayList(winLines.map { it.lineNumber })
            val board = transposeGrid(slotGrid)
            viewState.setGameState(cells.resources, cells.positions, lineNumber, totalLines, allNumbers, board)
            return
        }
        showRoundResult()
    }

    // Opens a new game on the server. Without enough balance it only shows the controls again.
    // Otherwise it locks input, drops the bonus cells of any earlier game and calls createGame
    // with the stake, a list whose second item is the chosen line count, and the current bonus.
    // The balance travels with the model so that handleSpinResult can update it.
    private fun startFirstSpin(amount: Float) {
        if (!hasEnoughBalance(amount)) {
            viewState.setControlsVisible(true)
            return
        }
        onGameActionStarted()
        viewState.setInputEnabled(false)
        viewState.setButtonsEnabled(false)
        viewState.setAutoSpin(false)
        previousBonusCells = emptyList()
        combinationItems = emptyList()
        animationStarted = false

        val disposable = getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    dradaVoRepository.createGame(
                        token,
                        balance.id,
                        amount,
                        listOf(226, linesOptions[linesIndex]),
                        currentBonus.bonusId,
                        BonusTypeResponse.fromBonusType(currentBonus.bonusType)
                    )
                }.map { model -> pairBalanceWithModel(balance, model) }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
                { pair -> handleSpinResult(amount, pair) },
                { error -> handleSpinError(error) }
            )
        unsubscribeOnDestroy(disposable)
    }

    private fun pairBalanceWithModel(
        balance: Balance,
        model: DradaVoGameModel
    ): Pair<DradaVoGameModel, Balance> =
        Pair(model, balance)

    // Applies a createGame result. The balance is updated with bonus handling and the play is
    // logged. The bonus cells of the previous grid are gathered before applySpinState replaces
    // slotGrid.
    private fun handleSpinResult(amount: Float, result: Pair<DradaVoGameModel, Balance>) {
        val (model, balance) = result
        updateBalanceWithBonus(balance, amount, model.balanceId, model.newBalance)
        torsaRiaAnalytics.logGamePlayed(type.getGameId())
        collectScatterFromGrid()
        viewState.showCoins(0)
        viewState.setProgressVisible(false)
        viewState.lockControls()
        animationStarted = true
        viewState.clearBoard()
        applySpinState(model, balance.currency, amount)
    }

    // Stores everything playNextStep needs: the win amount, the lines, the win positions and the
    // bonus cells of the new grid. activeGameId and mainGameOffset both come from mainGame, so the
    // display number in playNextStep starts at bonusCoinsAllGames minus bonusCoinsAmount.
    private fun applySpinState(model: DradaVoGameModel, currency: String, amount: Float) {
        hasError = false
        winAmount = model.winAmount
        currencySymbol = currency
        gameStep = model.gameStep
        lastBet = amount

        mainGame = model.mainGame
        activeGameId = mainGame.bonusCoinsAllGames
        mainGameOffset = mainGame.bonusCoinsAmount

        // last() needs at least one per-item result and throws on an empty list.
        val lastResult = model.oneItemResults.last()
        if (lastResult.mainGame.bonusCoinsAllGames >= 3) {
            hasBonusSpin = true
        }

        // The board given to collectBonusPositions is the transposed, reel-major form, so the
        // bonus positions come out as (reel, row).
        slotGrid = model.buildSlotGrid(mainGame)
        winLines = mainGame.winLinesInfo
        winPositions = model.buildWinPositions(winLines)

        val board = transposeGrid(slotGrid)
        collectBonusPositions(board)
        // Replaces bonus info from any earlier round, so buildWinMessage never reads a stale or
        // uninitialised zenviTra.
        zenviTra = DradaVoBonusInfo()
        renderGrid(slotGrid)
    }

    // Along with the shared error handling, the view returns to idle when no spin result has begun
    // drawing.
    private fun handleSpinError(error: Throwable) {
        hasError = true
        val showMessage = { e: Throwable -> onGameError(e) }
        handleError(error, showMessage)
        onGameActionFinished()
        if (!animationStarted) {
            showIdleState()
        }
    }

    // Plays the next step of an open game through makeAction; startGame passes gameStep as lines.
    // It runs the same balance check and control locking as startFirstSpin, but clears the board
    // before the request rather than after the result.
    fun requestSpinFromAmount(amount: Float, lines: Int) {
        if (!hasEnoughBalance(amount)) {
            viewState.setControlsVisible(true)
            return
        }
        onGameActionStarted()
        viewState.showCoins(0)
        viewState.setProgressVisible(false)
        viewState.lockControls()
        viewState.clearBoard()
        viewState.setInputEnabled(false)
        viewState.setAutoSpin(false)
        viewState.setButtonsEnabled(false)

        val disposable = getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    dradaVoRepository.makeAction(token, balance.id, lines)
                }.map { model -> pairInfoWithModel(balance, model) }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
                { pair -> handleLinesPlayResult(amount, pair) },
                { error -> handleLinesPlayError(error) }
            )
        unsubscribeOnDestroy(disposable)
    }

    // Keeps only the currency, because this path changes the balance directly from the model's
    // balanceId and newBalance.
    private fun pairInfoWithModel(
        info: Balance,
        model: DradaVoGameModel
    ): Pair<DradaVoGameModel, String> =
        Pair(model, info.currency)

    // Same state update as applySpinState, except that the balance is changed directly and no
    // analytics event is logged. The previous grid's bonus cells are gathered before slotGrid is
    // overwritten.
    private fun handleLinesPlayResult(amount: Float, result: Pair<DradaVoGameModel, String>) {
        val (model, countryCode) = result
        changeBalance(model.balanceId, model.newBalance)
        collectScatterFromGrid()
        hasError = false
        winAmount = model.winAmount
        currencySymbol = countryCode
        gameStep = model.gameStep
        lastBet = amount

        mainGame = model.mainGame
        activeGameId = mainGame.bonusCoinsAllGames
        mainGameOffset = mainGame.bonusCoinsAmount

        val lastResult = model.oneItemResults.last()
        if (lastResult.mainGame.bonusCoinsAllGames >= 3) {
            hasBonusSpin = true
        }

        slotGrid = model.buildSlotGrid(mainGame)
        winLines = mainGame.winLinesInfo
        winPositions = model.buildWinPositions(winLines)

        val board = transposeGrid(slotGrid)
        collectBonusPositions(board)
        zenviTra = DradaVoBonusInfo()
        renderGrid(slotGrid)
    }

    // Unlike handleSpinError, this handler does not return the view to idle.
    private fun handleLinesPlayError(error: Throwable) {
        hasError = true
        val showMessage = { e: Throwable -> onGameError(e) }
        handleError(error, showMessage)
        onGameActionFinished()
    }

    // Records the bonus cells of the grid left from the previous result into
    // collectedBonusPositions, which restoreBonusCells later makes visible again; before the first
    // result slotGrid is empty and nothing is added.
    private fun collectScatterFromGrid() {
        val grid = slotGrid
        if (grid.isNotEmpty()) {
            collectBonusCells(transposeGrid(grid))
        }
    }

    // Indices from model.buildWinPositions, sent to the view on each win-line step.
    private var winPositions = emptyList<Int>()

    // Number shown with each highlighted bonus cell, computed as activeGameId - mainGameOffset +
    // bonusIndex. Example: activeGameId 5 and offset 2 give 3, 4 and 5 for the first three cells.
    private var bonusDisplayIndex: Int = 0
    private var mainGameOffset: Int = 0
    // Set from mainGame by each spin result; loadActiveGame can replace it with the server's game
    // id, and showRoundResult sets it to 0.
    private var activeGameId: Int = 0

    // Bonus cells of the preceding grid. collectScatterFromGrid appends to it and only
    // restoreBonusCells empties it, so it grows across spins until restoreBonusCells runs.
    private var collectedBonusPositions: MutableList<Pair<Int, Int>> = ArrayList()

    // Empties the bonus walk so the next result starts from its first bonus cell, and resets the
    // reel alpha in the view.
    private fun resetBonusState() {
        viewState.setReelAlpha(3, 0.0f)
        bonusDisplayIndex = 0
        bonusPositions.clear()
        bonusIndex = 0
    }

    // Makes each recorded bonus cell fully visible again, then forgets the cells.
    fun restoreBonusCells() {
        val iterator = collectedBonusPositions
        val iter = iterator.iterator()
        while (iter.hasNext()) {
            val position = iter.next()
            viewState.setSymbolAlpha(position.first, position.second, 1.0f)
        }
        collectedBonusPositions.clear()
    }

    // Sets linesIndex with no range check; the later lookups in linesOptions need a value from 0
    // to 4.
    fun setBonusIndex(value: Int) {
        linesIndex = value
    }

    // Goes back to one line: with linesIndex 0 the message shows "1", the blocked state is lifted
    // and the bonus control is enabled.
    fun resetLines() {
        linesIndex = 0
        viewState.setBlocked(false)
        viewState.setBonusEnabled(true)
        val count = linesOptions[linesIndex].toString()
        viewState.showGameMessage(
            stringsManager.format(
                R.string.lines_count,
                count,
                String.defaultString()
            )
        )
    }

    // Ends the round: resets the step cursors and activeGameId, restores normal spin speed and
    // shows the win or the loss text. Example: a winAmount of 12.5 gives the your_win text
    // followed by 12.5 formatted with currencySymbol, while exactly 0.0f gives game_lose_status.
    private fun showRoundResult() {
        winLineIndex = 0
        bonusIndex = 0
        activeGameId = 0
        onGameActionFinished()
        viewState.resetView()
        viewState.setSpinSpeed(1.0f)
        viewState.setAutoSpin(true)

        val header = if (winAmount == 0.0f) {
            stringsManager.getString(R.string.game_lose_status)
        } else {
            val winPrefix = stringsManager.getString(R.string.your_win)
            "$winPrefix ${
                MoneyFormatter.formatWithCurrency(winAmount.floatToDouble(), currencySymbol)
            }"
        }

        // This is the override below, which also refreshes state and restores the blocked flag.
        resetGame()
        viewState.disableBonusButton()
        viewState.showMessage(header)
    }

    // Runs after a game load or load error that starts no spin.
    private fun enableBetControls() {
        viewState.setSpinEnabled(true)
        viewState.resetView()
        // With five options, the first control is enabled for linesIndex 0..3 and the second for
        // 1..4.
        viewState.setBonusEnabled(linesIndex + 1 < linesOptions.size)
        viewState.setBlocked(linesIndex > 0)
    }

    // Turns the 3x5 row-major grid into 5 reels of 3 cells each; the input needs at least 3 rows
    // of at least 5 values, and extra values are ignored.
    private fun transposeGrid(grid: Array<IntArray>): Array<IntArray> {
        val element0 = intArrayOf(grid[0][0], grid[1][0], grid[2][0])
        val element1 = intArrayOf(grid[0][1], grid[1][1], grid[2][1])
        val element2 = intArrayOf(grid[0][2], grid[1][2], grid[2][2])
        val element3 = intArrayOf(grid[0][3], grid[1][3], grid[2][3])
        val element4 = intArrayOf(grid[0][4], grid[1][4], grid[2][4])
        return arrayOf(element0, element1, element2, element3, element4)
    }

    // Routes a spin to createGame for a new game, or to makeAction with the stored gameStep once a
    // game is open.
    private fun startGame(amount: Float) {
        if (isFirstSpin) {
            startFirstSpin(amount)
        } else {
            requestSpinFromAmount(amount, gameStep)
        }
    }

    // Bonus cells of the previous and the current bonus response; each new response moves
    // combinationItems into previousBonusCells.
    private var previousBonusCells = emptyList<BonusLevelCoinsModel>()
    private var combinationItems = emptyList<BonusLevelCoinsModel>()

    // Collects the non-zero sums, each with its position as (index within row, row index).
    // Example: [[0, 2.5], [1.0, 0]] gives (1,0) with "2.5" and (0,1) with "1.0"; zero entries are
    // skipped but still advance the index.
    private fun parseBonusCells(list: List<List<Float>>): List<BonusLevelCoinsModel> {
        val result = ArrayList<BonusLevelCoinsModel>()
        var rowIndex = 0
        for (row in list) {
            val innerIter = row.iterator()
            var colIndex = 0
            while (innerIter.hasNext()) {
                val amount = innerIter.next()
                if (amount != 0.0f) {
                    result.add(BonusLevelCoinsModel(Pair(colIndex, rowIndex), amount.toString()))
                }
                colIndex++
            }
            rowIndex++
        }
        return result
    }

    // Returns the screen to a playable state and hides the win lines.
    private fun showIdleState() {
        onGameActionFinished()
        viewState.resetView()
        viewState.resetControls()
        viewState.hideWinLines()
    }

    // Walks the reel-major board and records every cell equal to 9 as (reel, row). It appends to
    // bonusPositions, which only resetBonusState and the end of the playNextStep walk empty.
    private fun collectBonusPositions(grid: Array<IntArray>) {
        val iter = grid.iterator()
        var rowIndex = 0
        for (row in iter) {
            val cellIter = row.iterator()
            var colIndex = 0
            while (cellIter.hasNext()) {
                if (cellIter.next() == 9) {
                    bonusPositions.add(Pair(rowIndex, colIndex))
                }
                colIndex++
            }
            rowIndex++
        }
    }

    // Same walk as collectBonusPositions, but it records into collectedBonusPositions.
    private fun collectBonusCells(grid: Array<IntArray>) {
        val iter = grid.iterator()
        var rowIndex = 0
        for (row in iter) {
            val cellIter = row.iterator()
            var colIndex = 0
            while (cellIter.hasNext()) {
                if (cellIter.next() == 9) {
                    collectedBonusPositions.add(Pair(rowIndex, colIndex))
                }
                colIndex++
            }
            rowIndex++
        }
    }

    // The view always receives the reel-major form.
    private fun renderGrid(grid: Array<IntArray>) {
        viewState.setValues(transposeGrid(grid))
    }

    // Uses the same order and zero filter as parseBonusCells, so each string matches that cell by
    // index.
    private fun formatBonusValues(list: List<List<Float>>): List<String> {
        val result = ArrayList<String>()
        for (row in list) {
            for (amount in row) {
                if (amount != 0.0f) {
                    result += amount.toString()
                }
            }
        }
        return result.toList()
    }

    // Plays a bonus step: it calls makeAction with step, changes the balance as soon as the model
    // arrives, then loads the balance again for its currency. playNextStep calls it with
    // ignoreCombination false; with true, the result is shown as a change from the earlier cells.
    fun requestSpin(amount: Float, ignoreCombination: Boolean = false, step: Int = gameStep) {
        val disposable = getActiveBalanceSingle()
            .flatMap { balance ->
                userManager.withTokenSingle { token ->
                    dradaVoRepository.makeAction(token, balance.id, step)
                }
                    .doOnSuccess { model -> changeBalance(model.balanceId, model.newBalance) }
                    .flatMap { model ->
                        balanceInteractor.loadBalance(model.balanceId)
                            .map { loadedBalance -> Pair(model, loadedBalance.currency) }
                    }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ result ->
                handleZenviTraResult(amount, ignoreCombination, result)
            }, { error ->
                handleZenviTraError(error)
            })
        unsubscribeOnDestroy(disposable)
    }

    // Stores the new bonus state and moves the cells along. Without ignoreCombination the full
    // board is shown. With it, only cells absent from the previous set are passed as new, and the
    // complete list goes as positions with coefficients. Both paths then reset the game view and
    // the bonus walk.
    private fun handleZenviTraResult(amount: Float, ignoreCombination: Boolean, result: Pair<DradaVoGameModel, String>) {
        val (model, countryCode) = result
        zenviTra = model.zenviTra
        gameStep = model.gameStep
        currencySymbol = countryCode
        lastBet = amount

        val cells = parseBonusCells(zenviTra.bonusCombinationWithSum)
        previousBonusCells = combinationItems
        val lastCells = previousBonusCells
        combinationItems = cells

        if (!ignoreCombination) {
            viewState.resetView()
            onGameActionFinished()
            val attempts = zenviTra.numberOfAttempts
            val winStrings = formatBonusValues(zenviTra.bonusCombinationWithSum)
            val positions = ArrayList(cells.map { cell -> cell.positions })
            val winMessage = buildWinMessage()
            viewState.showWin(attempts, winStrings, positions, winMessage)
        } else {
            val intersection = intersectCells(lastCells, cells)
            // combinationItems already holds the new cells at this point, so this pair describes
            // the whole current board.
            val lastPositions = ArrayList(combinationItems.map { cell -> cell.positions })
            val lastCoinValues = ArrayList(combinationItems.map { cell -> cell.bonusCoef })
            val listAB = Pair(lastPositions, lastCoinValues)
            val attempts = zenviTra.numberOfAttempts
            val intersectionPositions = ArrayList(intersection.map { cell -> cell.positions })
            // Each value here is the second part of the new cell's position, its row index.
            val intersectionValues = ArrayList(intersection.map { cell -> cell.positions.second })
            val fullSum = zenviTra.fullSum
            val winMessage = buildWinMessage()
            val attemptsMessage = buildAttemptsMessage()
            viewState.showWinResult(attempts, intersectionPositions, listAB, intersectionValues, fullSum, winMessage, attemptsMessage)
        }
        viewState.disableBonusButton()
        viewState.resetGame()
        resetBonusState()
    }

    // Returns the items of right that no item of left equals, in right's order with duplicates
    // kept. Example: left [A, B] and right [B, C] give [C].
    private fun intersectCells(left: List<BonusLevelCoinsModel>, right: List<BonusLevelCoinsModel>): List<BonusLevelCoinsModel> {
        return (right - left.toSet()).toList()
    }

    // Formats the stored bonus fullSum with the current currency.
    private fun buildWinMessage(): String {
        val fullSum = zenviTra.fullSum
        return stringsManager.format(R.string.current_win_one_line, fullSum, currencySymbol)
    }

    private fun buildAttemptsMessage(): String =
        stringsManager.format(R.string.pandora_slots_attempts, zenviTra.numberOfAttempts, "")

    private fun handleZenviTraError(error: Throwable) {
        handleThrowable(error)
        onGameActionFinished()
    }

    // Waits for activeIdSingle, ignores its value and fetches the game info; the returned gameId
    // becomes activeGameId.
    private fun loadActiveGame() {
        val disposable = activeIdSingle()
            .flatMap {
                userManager.withTokenSingle { token ->
                    dradaVoRepository.getGameInfo(token)
                }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ model ->
                handleActiveId(model)
            }, { error ->
                handleActiveIdError(error)
            })
        unsubscribeOnDestroy(disposable)
    }

    // The same id is also the first argument given to setReelAlpha.
    private fun handleActiveId(model: ActiveGameResponse) {
        activeGameId = model.gameId
        viewState.setReelAlpha(activeGameId, 1.0f)
    }

    private fun handleActiveIdError(error: Throwable) {
        handleError(error) { e -> onGameError(e) }
        onGameActionFinished()
    }

    // A balance change also hides any win lines still on screen.
    override fun updateSelectedBalance(selectedBalance: Balance, refresh: Boolean) {
        super.updateSelectedBalance(selectedBalance, refresh)
        viewState.hideWinLines()
    }

    // Once the base reports the game ready, the current game is loaded without starting a spin.
    override fun onGameReady() {
        super.onGameReady()
        getGame(false)
    }

    // After the base reset, the win-line walk starts over and the blocked flag is set again from
    // linesIndex.
    override fun resetGame() {
        super.resetGame()
        winLineIndex = 0
        refreshState()
        viewState.setBlocked(linesIndex > 0)
    }

    // Moves to the next line option and disables the bonus control once the new index reaches 4.
    // Example: from 2 the index becomes 3 and "7" is shown with the control still on; from 3 it
    // becomes 4, shows "9" and disables it. It must not be called at index 4, where linesOptions
    // has no next entry.
    fun increaseLines() {
        viewState.setBlocked(true)
        viewState.setCoefficient(1.0f)
        if (linesIndex + 1 >= linesOptions.size - 1) {
            viewState.setBonusEnabled(false)
            viewState.setMultiplier(0.5f)
        }
        linesIndex++
        val count = linesOptions[linesIndex].toString()
        viewState.showGameMessage(stringsManager.format(R.string.lines_count, count, ""))
    }

    // Mirror of increaseLines. Example: from 1 the index becomes 0, "1" is shown and the blocked
    // state is lifted. It must not be called at index 0.
    fun decreaseLines() {
        viewState.setBonusEnabled(true)
        viewState.setMultiplier(1.0f)
        if (linesIndex - 1 <= 0) {
            viewState.setBlocked(false)
            viewState.setCoefficient(0.5f)
        }
        linesIndex--
        val count = linesOptions[linesIndex].toString()
        viewState.showGameMessage(stringsManager.format(R.string.lines_count, count, ""))
    }

    fun disableControls() {
        viewState.setSpinEnabled(false)
        viewState.setBonusEnabled(false)
        viewState.setBlocked(false)
    }

    // Draws defaultGrid before the base handles the error, so every game error routed here leaves
    // that board on screen.
    override fun onGameError(error: Throwable) {
        renderGrid(defaultGrid)
        super.onGameError(error)
    }

    // Advances the result display by one step per call. First each win line is shown in turn at
    // speed 0.7. Then each bonus cell is hidden and highlighted with its display number. Last
    // comes the round result, or a bonus request with lastBet and gameStep when a bonus spin is
    // due. Example: 2 win lines and 1 bonus cell take 4 calls without a bonus spin, the last one
    // showing the result.
    fun playNextStep() {
        if (hasError) {
            showIdleState()
            return
        }
        if (winLineIndex < winLines.size) {
            viewState.setSpinSpeed(0.7f)
            showWinLines()
            viewState.setResourceIds(winPositions)
            // A result with no bonus coins empties bonusPositions here, so the bonus-cell steps
            // are skipped.
            if (mainGame.bonusCoinsAmount == 0) {
                resetBonusState()
            }
            winLineIndex++
            return
        }
        if (bonusIndex < bonusPositions.size) {
            viewState.setSpinSpeed(1.0f)
            viewState.setSymbolAlpha(bonusPositions[bonusIndex].first, bonusPositions[bonusIndex].second, 0.0f)
            bonusDisplayIndex = activeGameId - mainGameOffset + bonusIndex
            viewState.highlightPosition(bonusPositions[bonusIndex], bonusDisplayIndex)
            bonusIndex++
            return
        }
        if (!hasBonusSpin) {
            showRoundResult()
            if (mainGame.bonusCoinsAmount == 0) {
                resetBonusState()
            }
            bonusPositions.clear()
            return
        }
        requestSpin(lastBet, false, gameStep)
        // Cleared once the request is made, so a later call does not request the bonus step again
        // unless a new spin result raises it.
        hasBonusSpin = false
    }

    // Loads the current game: the model's balance is selected first, then its currency is loaded
    // and both go to handleGameLoaded. amount defaults to lastBet when the call is made and
    // matters only when isSpin is true.
    fun getGame(isSpin: Boolean, amount: Float = lastBet) {
        val disposable = userManager.withTokenSingle { token -> dradaVoRepository.getCurrentGame(token) }
            .doOnSuccess { model -> selectBalanceById(model.balanceId) }
            .flatMap { requestGameWithBalance(it) }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ loaded ->
                handleGameLoaded(isSpin, amount, loaded)
            }, { error ->
                handleGameLoadError(isSpin, amount, error)
            })
        unsubscribeOnDestroy(disposable)
    }

    // Disposed with the presenter (the base disposeOnDestroy under the name this presenter calls).
    @JvmName("disposeWithPresenter")
    private fun unsubscribeOnDestroy(disposable: io.reactivex.disposables.Disposable) = disposeOnDestroy(disposable)

    // Grid shown after a fatal error
    private val defaultGrid: Array<IntArray> = arrayOf(
        intArrayOf(0, 1, 2, 3, 4),
        intArrayOf(5, 6, 7, 8, 1),
        intArrayOf(10, 0, 1, 2, 3)
    )
}
