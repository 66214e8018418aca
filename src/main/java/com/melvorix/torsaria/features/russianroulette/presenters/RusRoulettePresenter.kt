/*
 * Runs a nine-chamber roulette round between the player and a bot. On start it asks the repository
 * for a round in progress, creates a round from a bet, and sends each tapped chamber to the
 * repository. Every returned GameState becomes a series of view steps handed to post. The
 * presenter keeps the previous state in last and compares each new state with it: only a state
 * that follows a shot turn plays the revolver animation and, on LOSE or WON, the result. An
 * unfinished round found at start is kept in resultAction until the screen calls it, and errors
 * redraw the board from last.
 */
package com.melvorix.torsaria.features.russianroulette.presenters

import app.balance.BalanceInteractor
import app.balance.BalanceManager
import app.bet2.GameTypeInteractor
import app.bet2.StringFormatter
import app.bonuses2.BonusInteractor
import app.di.factory.TorsaRiaFilterInteractor
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState as BulletState
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteGameState as GameState
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteGameStatus as GameStatus
import app.ixtebex.actions.SortedGameTypesProvider
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.roulette.RusRouletteRepository
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.torsaria.features.russianroulette.RusRouletteContract
import com.melvorix.torsaria.features.russianroulette.RusRouletteView.Who as Shooter
import com.melvorix.torsaria.features.russianroulette.RusRouletteView.EnState as State
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import draleto.BonusAvailability
import draleto.BonusReader
import draleto.BonusSaver
import draleto.GameStateSetter
import old.games.IxteBexEnabledReader
import old.games.IxteBexFlagWriter
import old.games.IxteBexModeWriter
import old.games.IxteBexStateReader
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
import game.factors.FactorsLimitsRepository
import connection.ConnectionObserver
import moxy.InjectViewState
import currency.CurrencyInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import analytics.OneXGamesAnalytics
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import java.util.LinkedList

@InjectViewState
class RusRoulettePresenter(private val rusRouletteRepository: RusRouletteRepository, private val torsaRiaAnalytics: OneXGamesAnalytics, torsaRiaManager: TorsaRiaFilterInteractor, appScreensProvider: RouterApi, luckyWheelInteractor: BonusInteractor, userManager: UserManager, factorsRepository: FactorsLimitsRepository, stringsManager: StringFormatter, logManager: Logger2, type: GameType, router: NavigationRouter, balanceInteractor: BalanceInteractor, screenBalanceInteractor: BalanceManager, currencyInteractor: CurrencyInteractor, balanceType: BalanceType, gameTypeInteractor: GameTypeInteractor, getBonusForOldGameUseCase: BonusReader, removeOldGameIdUseCase: SetOldGameStatusUseCase, removeLastOldGameIdUseCase: ResetIxteBexUseCase, setOldGameTypeUseCase: SetOldGameTypeUseCase, setBonusOldGameStatusUseCase: GameStateSetter, getBonusOldGameActivatedUseCase: BonusAvailability, addNewIdForOldGameUseCase: SelectOldGameUseCase, clearLocalDataSourceFromOldGameUseCase: ClearIxteBexUseCase, oldGameFinishStatusChangedUseCase: IxteBexFlagWriter, setBonusForOldGameUseCase: BonusSaver, setActiveBalanceForOldGameUseCase: SetOldBalanceUseCase, setAppBalanceForOldGameUseCase: UpdateOldBalanceUseCase, getAppBalanceForOldGameUseCase: GetOldBalanceUseCase, checkHaveNoFinishOldGameUseCase: IxteBexStateReader, getOldGameBonusAllowedScenario: GetOldGameBonusUseCase, needShowOldGameNotFinishedDialogUseCase: IxteBexEnabledReader, setShowOldGameIsNotFinishedDialogUseCase: IxteBexModeWriter, getPromoItemsSingleUseCase: SortedGameTypesProvider, isBonusAccountUseCase: HasActiveGameUseCase, connectionObserver: ConnectionObserver, errorHandler: ErrorHandler) : QueuedCasinoPresenter<RusRouletteContract>(luckyWheelInteractor, torsaRiaManager, appScreensProvider, userManager, factorsRepository, stringsManager, logManager, type, router, balanceInteractor, screenBalanceInteractor, currencyInteractor, balanceType, gameTypeInteractor, getBonusForOldGameUseCase, removeOldGameIdUseCase, removeLastOldGameIdUseCase, setOldGameTypeUseCase, setBonusOldGameStatusUseCase, getBonusOldGameActivatedUseCase, addNewIdForOldGameUseCase, clearLocalDataSourceFromOldGameUseCase, oldGameFinishStatusChangedUseCase, setBonusForOldGameUseCase, setActiveBalanceForOldGameUseCase, setAppBalanceForOldGameUseCase, getAppBalanceForOldGameUseCase, checkHaveNoFinishOldGameUseCase, getOldGameBonusAllowedScenario, needShowOldGameNotFinishedDialogUseCase, setShowOldGameIsNotFinishedDialogUseCase, getPromoItemsSingleUseCase, isBonusAccountUseCase, connectionObserver, errorHandler) {
	// Board of nine UNKNOWN chambers drawn as soon as a round is created, before the server's
	// bullet states replace it.
	private val gameList = BulletList()
	// Previous state received. It is null before any round and after resetGame, and is read by
	// openCell to check taps and by the error paths to redraw.
	private var last: GameState? = null
	// Does nothing by default. setGameState replaces it with a replay of an unfinished round, and
	// each call to runResultAction runs it again.
	private var resultAction: () -> Unit = {}
	// Set when the revolver is shown for a tap, and read by onGameStateChanged to start the timer.
	private var startTime: Long = 0

	// The queued-casino base names this presenter was written with, on the base members that do
	// those jobs (as BaseGaragePresenter, the other queued-casino game, calls them).
	private fun post(task: () -> Unit) = postWhenReady(task)

	private fun startGame() = onGameActionStarted()

	private fun finishGame() = onGameActionFinished()

	private fun onGameFinished() = onGameStateChanged()

	private val isActionRunning: Boolean
		get() = isGameActionStarted()

	private fun checkBalance(bet: Float) = hasEnoughBalance(bet)

	// The JvmName keeps the property's JVM setter from also being named setDialogAllowed, the
	// method it calls. Each value is also forwarded to setDialogAllowed.
	@set:JvmName("setDialogAllowedValue") private var isDialogAllowed: Boolean = false
		set(value) {
			field = value
			setDialogAllowed(value)
		}

	private fun handleErrorWith(error: Throwable, block: (Throwable) -> Unit) = handleError(error, block)

	private val bonus
		get() = currentBonus

	// Posts the start screen with both controls off. For a NO_GAME answer, setGameState later
	// posts them back on.
	override fun onGameReady() {
		super.onGameReady()
		checkGameState()
		post {
			viewState.setState(State.START)
			viewState.setControlsEnabled(false, false)
		}
	}

	private fun checkGameState() {
		// Errors go to handleError, and the screen keeps the controls that onGameReady turned off.
		userManager.withTokenSingle(rusRouletteRepository::currentGame)
			.applySingleSchedulers()
			.loadingSingle(viewState::showProgress)
			.compose(applySchedulers())
			.subscribe({
				setGameState(it)
			}, this::handleError)
			.disposeOnDestroy()
	}

	// With NO_GAME, onGameStateChanged takes its else branch and opens the start screen. Any other
	// status is a round still in progress: the bonus is turned off, the view is cleared, the
	// round's bonus is shown (default when null), and the replay waits in resultAction.
	private fun setGameState(gameState: GameState) {
		updateBusyState(gameState)
		when (gameState.gameStatus) {
			GameStatus.NO_GAME -> {
				onGameStateChanged(gameState)
			}
			else -> {
				setBonusActive(false)
				viewState.clearState()
				viewState.setAccountId(gameState.accountId)
				showBonusInfo(gameState.bonus ?: LuckyWheelBonus.default)
				viewState.showMitaVia()
				resultAction = {
					onGameStateChanged(gameState)
				}
			}
		}
	}

	// The repository is sent position + 1, so board chamber 0 goes out as 1 and chamber 8 as 9.
	private fun makeAction(position: Int) {
		startGame()
		userManager.withTokenSingle { token ->
			rusRouletteRepository.makeAction(token, position + 1)
		}.applySingleSchedulers()
			.loadingSingle(viewState::showProgress)
			.compose(applySchedulers())
			.subscribe({
				onActionCompleted(it)
			}, {
				onActionFailed(it)
			})
			.disposeOnDestroy()
	}

	private fun onActionCompleted(gameState: GameState) {
		updateBusyState(gameState)
		onGameStateChanged(gameState)
	}

	// Example: last is PLAYER_SHOT, the new state is its next action with BOT_SHOT, and there are
	// 1300 ms since the tap. The posted steps are: shooter PLAYER, revolver, timer 800, hide,
	// spin, then the bullets and turn BOT. If the new status were LOSE, the result would come
	// before the bullets.
	private fun onGameStateChanged(gameState: GameState?) {
		if (gameState != null && gameState.gameStatus != GameStatus.NO_GAME) {
			changeBalance(gameState.accountId, gameState.balance)
			val status = gameState.gameStatus
			// The shooter shown is the one from the previous state, since it was that turn's shot
			// that produced this state.
			if (last != null && gameState.isNextActionOf(last!!)) {
				val gameStatus = last?.gameStatus
				if (gameStatus == GameStatus.BOT_SHOT || gameStatus == GameStatus.PLAYER_SHOT) {
					post {
						viewState.setShooter(if (gameStatus == GameStatus.BOT_SHOT) Shooter.BOT else Shooter.PLAYER)
						gameState.bulletStates?.let { bullets ->
							viewState.setHasBattle(bullets.any {
								it == BulletState.BATTLE
							})
						}
						viewState.setState(State.REVOLVER)
					}
					post {
						val passedTime = System.currentTimeMillis() - startTime
						// The Long difference minus 500 is cut to Int. A task that runs within 500
						// ms of the tap gives a negative value.
						viewState.startTimer((passedTime - 500).toInt())
					}
					post {
						viewState.hideRevolver()
					}
					post {
						viewState.spin(500)
					}

					// The result appears only after an animated shot. finishGame waits for the
					// callback given to showResult.
					if (status == GameStatus.LOSE || status == GameStatus.WON) {
						post {
							onGameFinished()
							viewState.showResult(gameState.winSum, null) {
								finishGame()
							}
						}
					}
				}
			}
			// Posted for every live round. The turn, BULLETS state and replay button appear only
			// while the status is a shot turn.
			post {
				gameState.bulletStates?.let {
					viewState.setBullets(it)
				}
				if (status == GameStatus.PLAYER_SHOT || status == GameStatus.BOT_SHOT) {
					viewState.setShooterTurn(if (status == GameStatus.PLAYER_SHOT) Shooter.PLAYER else Shooter.BOT)
					viewState.setState(State.BULLETS)
					viewState.setReplayEnabled(true)
				}
			}
		} else {
			// Reached for a null state as well as for NO_GAME.
			post {
				viewState.setState(State.START)
				viewState.setControlsEnabled(true, true)
			}
		}
		// Overwritten even with null or NO_GAME, so a later onGameStateChanged(last) redraws the
		// start screen.
		last = gameState
	}

	// Returns true once the request is sent, not once the round exists. It returns false only when
	// the base check rejects the amount. The round is created with the active balance's id and the
	// current bonus, and paired with that balance for the update below.
	override fun checkBet(amount: Float): Boolean {
		if (!super.checkBet(amount)) return false
		getActiveBalanceSingle()
			.flatMap { balance ->
				userManager.withTokenSingle { token ->
					rusRouletteRepository.createGame(token, amount, balance.id, bonus)
				}.map { it to balance }
			}
			.applySingleSchedulers()
			.loadingSingle(viewState::showProgress)
			.compose(applySchedulers())
			.subscribe({
				updateBusyState(it.first)
				updateBalanceWithBonus(it.second, amount, it.first.accountId, it.first.balance)
				torsaRiaAnalytics.logGamePlayed(type.getGameId())
				post {
					viewState.clearState()
					// The blank board goes first. onGameStateChanged below then posts the server's
					// bullets when the state has them.
					viewState.setBullets(gameList)
					viewState.setControlsEnabled(false, true)
					viewState.setState(State.BULLETS)
				}
				onGameStateChanged(it.first)
			}, {
				onErrorWhenCreateGame(it)
			})
			.disposeOnDestroy()
		return true
	}

	// Clearing last keeps the next round's first state from being compared with, and animated
	// against, the old round.
	override fun resetGame() {
		super.resetGame()
		last = null
		post {
			viewState.setState(State.START)
			viewState.setControlsEnabled(true, true)
			// The bet locked the bet panel (clearState); the ended round opens it again.
			viewState.showProgress()
		}
	}

	// In the block given to handleError, the action mark is ended and the board is redrawn from
	// last, so the tapped chamber shows as it did before the request.
	private fun onActionFailed(error: Throwable) {
		handleErrorWith(error) {
			finishGame()
			post {
				handleError(error)
			}
			onGameStateChanged(last)
		}
	}

	// Unlike onActionFailed it does not call finishGame, but it does hide the busy view.
	private fun onErrorWhenCreateGame(error: Throwable) {
		handleErrorWith(error) {
			post {
				handleError(error)
			}
			onGameStateChanged(last)
			viewState.hideBusy()
		}
	}

	// True only for BOT_SHOT and PLAYER_SHOT, so every other status, including WON and LOSE,
	// clears it.
	private fun updateBusyState(gameState: GameState) {
		isDialogAllowed = gameState.gameStatus == GameStatus.BOT_SHOT || gameState.gameStatus == GameStatus.PLAYER_SHOT
	}

	// Nine chambers, all unknown until revealed
	private class BulletList : LinkedList<BulletState>() {
		init {
			for (i in 0..8) {
				add(BulletState.UNKNOWN)
			}
		}

		/**
		 * Each override returns what LinkedList returns.
		 */
		override val size: Int
			get() = super.size

		override fun indexOf(element: BulletState) = super.indexOf(element)

		override fun lastIndexOf(element: BulletState) = super.lastIndexOf(element)

		override fun contains(element: BulletState) = super.contains(element)

		override fun remove(element: BulletState) = super.remove(element)
	}

	// Taps are ignored while an action runs. A tap goes through only if there is a known state
	// whose bullet list reaches the position and whose chamber there is still UNKNOWN. Position 9
	// on a nine-entry list, or a revealed chamber, does nothing.
	fun openCell(position: Int) {
		if (isActionRunning) {
			return
		}
		if (last != null && (last?.bulletStates?.size ?: 0) > position && last?.bulletStates!![position] === BulletState.UNKNOWN) {
			startGame()
			// Read before the request: any status other than BOT_SHOT shows the player as shooter.
			val status = last?.gameStatus
			post {
				viewState.highlightCell(position)
			}
			post {
				// The time is taken when this task runs, not when the tap arrived.
				startTime = System.currentTimeMillis()
				viewState.setShooter(if (status == GameStatus.BOT_SHOT) Shooter.BOT else Shooter.PLAYER)
				viewState.setState(State.REVOLVER)
			}
			makeAction(position)
		}
	}

	fun runResultAction() = resultAction.invoke()

	// The names the screens call (RusRouletteActivity, RusRouletteFragment), on the presenter's
	// own jobs: the bet, the chamber tap, the answer to the unfinished-game dialog and the queue
	// holds of the screens' animations.
	fun startGame(bet: Float) = makeBet(bet)

	fun selectBullet(position: Int) = openCell(position)

	fun onDialogConfirmed() = runResultAction()

	fun runPendingAction() = runResultAction()

	fun pauseQueue() = increaseLoadingCount()

	fun resumeQueue() = decreaseLoadingCount()

	// Calls the same base method as finishGame.
	fun onEmptyShot() = onGameActionFinished()

	// The result of checkBet is dropped, so the caller cannot tell whether a round request was
	// sent.
	fun makeBet(bet: Float) {
		if (!checkBalance(bet)) return
		checkBet(bet)
	}

	val retryEnabled = true
}
