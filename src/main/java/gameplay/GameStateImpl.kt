package gameplay

import app.bet2.AutoSpinAmount
import app.bet2.BetLimits
import app.bet2.BetType
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GameStatus
import balance.Balance
import catalog.Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import org.melvorix.core.data.GamePreferences
import org.melvorix.core.data.GameTypeDataSource
import org.melvorix.core.data.LuckyWheelBonus.Companion.toModel
import org.melvorix.core.data.GameState as GameSessionData

/**
 * The game state the games share, over the session holder org.melvorix.core.data.GameState.
 * Members that GameStateReader also has read and write the same fields as GamesRepositoryImpl
 * (getStake/setCurrency: activeItem, getCurrency/setStake: balance, setEnabled/isOpen:
 * lastRoundWon inverted, setReady: loading, setLevel/reset: the game id stack,
 * isActive/setHighlighted: the not-finished dialog preference). The instant-bet flag that toggleAutoSpin flips
 * (setSelected/isSelected) is the one isFastMode reads (isPaused); the auto-spin flag that Cancel flips (setSound)
 * is the one isGameStarted reads (isVerified). Fast bets are kept in memory and
 * in GamePreferences as GamesRepositoryImpl2 does; the bonuses come from the bonus endpoint that
 * LuckyWheelRepository calls, and the catalogue game from GameStateReader.loadEvent.
 */
class GameStateImpl(
    private val state: GameSessionData,
    private val preferences: GamePreferences,
    private val gameTypeDataSource: GameTypeDataSource,
    private val gameStateReader: GameStateReader,
    private val bonusRepository: LuckyWheelRepository,
    private val userManager: UserManager
) : GameState {

    /** Flags that the session holder has no field for. */
    private var waiting = false
    private var running = false
    private var started = false
    private var bonusActive = false
    /** What the toolbar's setStartedFlag stores: the catalogue lets a bonus account play this game (not auto-spin). */
    private var bonusAccountAllowed = false

    init {
        // The auto-spin count starts from the stored choice.
        setBetMode(getBetMode())
    }

    override fun getType(): GameType = state.type

    override fun setType(type: GameType) {
        state.type = type
        gameTypeDataSource.setGameType(type.getGameId())
    }

    override fun setVisibleState(visible: Boolean) {
        state.gameLocked = visible
    }

    override fun isVisible(): Boolean = state.gameLocked

    override fun setEnabledState(enabled: Boolean) {
        state.enabled = enabled
    }

    override fun isEnabledState(): Boolean = state.enabled

    override fun setLoading(loading: Boolean) {
        bonusActive = loading
    }

    override fun isLoading(): Boolean = bonusActive

    override fun setConfirmed(confirmed: Boolean) {
        state.freeRound = confirmed
    }

    override fun isConfirmed(): Boolean = state.freeRound

    override fun setLocked(locked: Boolean) {
        state.bonusAvailable = locked
    }

    override fun isLocked(): Boolean = state.bonusAvailable

    override fun setWaiting(waiting: Boolean) {
        this.waiting = waiting
    }

    override fun isWaiting(): Boolean = waiting

    override fun isActive(): Boolean = preferences.shouldShowGameNotFinishedDialog()

    /**
     * force always asks the server; otherwise the last loaded list is used when there is one.
     * Each loaded list is kept in the session holder.
     */
    override fun loadHistory(offset: String, count: Int, force: Boolean): Single<List<Bonus>> {
        val request = bonusRepository.getBonusesByType(offset, count)
            .map { bonuses -> bonuses.map { it.toModel() } }
            .doOnSuccess { state.setGameBonusList(it) }
        return if (force) request else state.gameBonusObservable.switchIfEmpty(request)
    }

    override fun setBetModeDefault(mode: AutoSpinAmount) {
        preferences.setAutoSpinAmount(mode)
        setBetMode(mode)
    }

    override fun setPhase(command: GameCommand) {
        state.postCommand(command)
    }

    override fun getStatus(): GameStatus = state.gameState

    override fun setStatus(status: GameStatus) {
        state.gameState = status
    }

    override fun getStake(): Balance? = state.activeItem

    override fun setStake(stake: Balance) {
        state.balance = stake
    }

    override fun getEvent(): Bonus = state.luckyWheelBonus

    override fun setEvent(event: Bonus) {
        state.luckyWheelBonus = event
    }

    /** The game id last pushed by setLevel, else the current game type's id. */
    override fun getLevel(): Int = state.bonusIds.lastOrNull() ?: state.typeId

    override fun setLevel(level: Int) {
        state.addBonusId(level)
    }

    override fun setEnabled(enabled: Boolean) {
        state.lastRoundWon = !enabled
    }

    override suspend fun loadEvents(offset: Int, last: Boolean): List<Bonus> =
        userManager.withTokenSingle { loadHistory(it, offset, last) }.await()

    override fun getChips(): List<Int> = state.bonusIds

    override fun getEvents(): Observable<GameCommand> = state.commandSubject

    override fun getHistory(): List<BetType> = state.items

    override fun getRtp(): Double = state.lastWinAmount

    override fun setRtp(rtp: Double) {
        state.lastWinAmount = rtp
    }

    override fun getRule(): BetLimits = state.betLimits

    override fun setRule(rule: BetLimits) {
        state.betLimits = rule
    }

    override fun getCurrency(): Balance? = state.balance

    override fun setCurrency(balance: Balance) {
        state.activeItem = balance
    }

    override fun isRunning(): Boolean = running

    override fun setRunning(running: Boolean) {
        this.running = running
    }

    override fun clear() {
        state.reset()
    }

    override fun reset() {
        state.clearBonusIds()
    }

    override fun getBalance(): Double = state.pendingWin

    override fun setBalance(balance: Double, now: Long) {
        preferences.setFirstFastBet(now, balance)
        state.setFirstBetAmount(now, balance)
    }

    override fun setBetAmount(amount: Double) {
        state.lastWinAmount = amount
    }

    /** A fast bet of 0.0 in memory is read again from the preferences. */
    override fun getBet(now: Long): Double {
        if (state.getFirstBetAmount(now) == 0.0) {
            state.setFirstBetAmount(now, preferences.getFirstFastBet(now))
        }
        return state.getFirstBetAmount(now)
    }

    override fun getPayout(now: Long): Double {
        if (state.getSecondBetAmount(now) == 0.0) {
            state.setSecondBetAmount(now, preferences.getSecondFastBet(now))
        }
        return state.getSecondBetAmount(now)
    }

    override fun setPayout(payout: Double, now: Long) {
        preferences.setSecondFastBet(now, payout)
        state.setSecondBetAmount(now, payout)
    }

    override fun getJackpot(now: Long): Double {
        if (state.getThirdBetAmount(now) == 0.0) {
            state.setThirdBetAmount(now, preferences.getThirdFastBet(now))
        }
        return state.getThirdBetAmount(now)
    }

    override fun setJackpot(jackpot: Double, now: Long) {
        preferences.setThirdFastBet(now, jackpot)
        state.setThirdBetAmount(now, jackpot)
    }

    /** The auto spins left: setBetMode sets it, startRound counts it down. */
    override fun getMultiplier(): Int = state.currentRound

    override fun isAutoPlay(): Boolean = state.autoPlayActive

    override fun setAutoPlay(autoPlay: Boolean) {
        state.autoPlayActive = autoPlay
    }

    override fun getBetMode(): AutoSpinAmount = preferences.getAutoSpinAmount()

    /** ENDLESS has no fixed number of spins and counts as -1. */
    override fun setBetMode(mode: AutoSpinAmount) {
        state.currentRound = when (mode) {
            AutoSpinAmount.AUTOSPIN_5 -> 5
            AutoSpinAmount.AUTOSPIN_10 -> 10
            AutoSpinAmount.AUTOSPIN_25 -> 25
            AutoSpinAmount.AUTOSPIN_50 -> 50
            AutoSpinAmount.AUTOSPIN_ENDLESS -> -1
        }
    }

    override fun isPaused(): Boolean = state.paused

    override fun setPaused(paused: Boolean) {
        state.paused = paused
    }

    override fun isMuted(): Boolean = state.soundMuted

    override fun setMuted(muted: Boolean) {
        state.soundMuted = muted
    }

    override fun isFinished(): Boolean = state.animating

    override fun setFinished(finished: Boolean) {
        state.animating = finished
    }

    override fun isSelected(): Boolean = state.paused

    override fun setHighlighted(highlighted: Boolean) {
        preferences.setShowGameNotFinishedDialog(highlighted)
    }

    override fun isOpen(): Boolean = state.lastRoundWon

    override fun setSound(sound: Boolean) {
        started = sound
    }

    override fun getRoundId(): String = state.currencySymbol

    override fun setRoundId(roundId: String) {
        state.currencySymbol = roundId
    }

    override fun setReady(ready: Boolean) {
        state.loading = ready
    }

    override suspend fun awaitRoundResult(roundId: Int): Game = gameStateReader.loadEvent(roundId).await()

    override fun startRound() {
        state.decrementRound()
    }

    override suspend fun awaitBetResult(roundId: Int): GameInfo = GameInfo.fromGameId(roundId)

    override fun resetGameState() {
        state.gameState = GameStatus.DEFAULT
    }

    override fun isVerified(): Boolean = started

    override fun setVisible(visible: Boolean) {
        bonusAccountAllowed = visible
    }

    override fun setHistoryVisible(visible: Boolean) {
        bonusActive = visible
    }

    override fun setSelected(selected: Boolean) {
        state.paused = selected
    }

    override fun setDisabled(disabled: Boolean) {
        running = disabled
    }

    /** Bonus mode: what setEnabled stores (inverted into lastRoundWon). */
    override fun isDone(): Boolean = !state.lastRoundWon

    override fun setMaxBet(amount: Double) {
        state.lastWinAmount = amount
    }

    override var minBet: Double
        get() = state.pendingWin
        set(value) {
            state.pendingWin = value
        }

    override fun isWon(): Boolean = state.freeRound

    override fun isConnected(): Boolean = state.bonusAvailable

    override fun setAnimated(animated: Boolean) {
        state.animating = animated
    }
}
