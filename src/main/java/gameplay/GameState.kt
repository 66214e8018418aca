/*
 * Declares one game's mutable state as a flat set of getters and setters. It covers many boolean
 * flags, the chosen type, bet mode, limits, stake, currency, money amounts, round ids and event
 * history. Results arrive in three styles: RxJava Single, RxJava Observable and suspend functions.
 * Callers can therefore reach the same object from both reactive and coroutine code. Payout, bet
 * and jackpot accessors, and setBalance, take a now time that callers must supply.
 */
package gameplay

import balance.Balance
import app.bet2.BetLimits
import app.bet2.AutoSpinAmount as BetMode
import app.bet2.BetType
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GameStatus
import catalog.Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameInfo
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Observable
import io.reactivex.Single

interface GameState {
    fun getType(): GameType

    fun setType(type: GameType)

    fun setVisibleState(visible: Boolean)

    fun isVisible(): Boolean

    fun setEnabledState(enabled: Boolean)

    fun isEnabledState(): Boolean

    fun setLoading(loading: Boolean)

    fun isLoading(): Boolean

    fun setConfirmed(confirmed: Boolean)

    fun isConfirmed(): Boolean

    fun setLocked(locked: Boolean)

    fun isLocked(): Boolean

    fun setWaiting(waiting: Boolean)

    fun isWaiting(): Boolean

    fun isActive(): Boolean

    /**
     * Pages by a String offset and a count, whereas loadEvents takes an Int offset and a last
     * flag.
     */
    fun loadHistory(offset: String, count: Int, force: Boolean): Single<List<Bonus>>

    fun setBetModeDefault(mode: BetMode)

    fun setPhase(command: GameCommand)

    fun getStatus(): GameStatus

    fun setStatus(status: GameStatus)

    /**
     * Nullable here, unlike GameStateReader.getStake, so callers must handle a missing stake.
     */
    fun getStake(): Balance?

    fun setStake(stake: Balance)

    fun getEvent(): Bonus

    fun setEvent(event: Bonus)

    fun getLevel(): Int

    fun setLevel(level: Int)

    /**
     * Separate from setEnabledState, which pairs with isEnabledState; setEnabled has no matching
     * getter.
     */
    fun setEnabled(enabled: Boolean)

    /**
     * Suspends until loaded, whereas loadHistory returns a Single.
     */
    suspend fun loadEvents(offset: Int, last: Boolean): List<Bonus>

    fun getChips(): List<Int>

    fun getEvents(): Observable<GameCommand>

    fun getHistory(): List<BetType>

    fun getRtp(): Double

    fun setRtp(rtp: Double)

    fun getRule(): BetLimits

    fun setRule(rule: BetLimits)

    /**
     * Nullable like getStake, although setCurrency only accepts a non-null Balance.
     */
    fun getCurrency(): Balance?

    fun setCurrency(balance: Balance)

    fun isRunning(): Boolean

    fun setRunning(running: Boolean)

    fun clear()

    fun reset()

    fun getBalance(): Double

    /**
     * getBalance and setBetAmount take no time, unlike this setter.
     */
    fun setBalance(balance: Double, now: Long)

    fun setBetAmount(amount: Double)

    fun getPayout(now: Long): Double

    fun setPayout(payout: Double, now: Long)

    fun getBet(now: Long): Double

    fun getJackpot(now: Long): Double

    fun setJackpot(jackpot: Double, now: Long)

    fun getMultiplier(): Int

    fun isAutoPlay(): Boolean

    fun setAutoPlay(autoPlay: Boolean)

    fun getBetMode(): BetMode

    fun setBetMode(mode: BetMode)

    fun isPaused(): Boolean

    fun setPaused(paused: Boolean)

    fun isMuted(): Boolean

    fun setMuted(muted: Boolean)

    fun isFinished(): Boolean

    fun setFinished(finished: Boolean)

    fun isSelected(): Boolean

    fun setHighlighted(highlighted: Boolean)

    fun isOpen(): Boolean

    fun setSound(sound: Boolean)

    /**
     * The round id is a String here, while awaitRoundResult and awaitBetResult take an Int
     * roundId.
     */
    fun getRoundId(): String

    fun setRoundId(roundId: String)

    fun setReady(ready: Boolean)

    suspend fun awaitRoundResult(roundId: Int): Game

    fun startRound()

    suspend fun awaitBetResult(roundId: Int): GameInfo

    /** Members GamesInteractor calls beside the ones above. */
    fun resetGameState()

    fun isVerified(): Boolean

    /**
     * Separate from setVisibleState, which pairs with isVisible; no getter is declared for this
     * setter.
     */
    fun setVisible(visible: Boolean)

    fun setHistoryVisible(visible: Boolean)

    fun setSelected(selected: Boolean)

    fun setDisabled(disabled: Boolean)

    fun isDone(): Boolean

    fun setMaxBet(amount: Double)

    /**
     * Declared as a var, so implementations must supply both a getter and a setter; the maximum
     * bet only has the setMaxBet function.
     */
    var minBet: Double

    fun isWon(): Boolean

    fun isConnected(): Boolean

    fun setAnimated(animated: Boolean)
}
