/*
 * Holds the mutable in-memory state of the current game session: status flags, round counter, bet
 * amounts per game, limits, balances, bonus ids and the bonus list. Callers read and write the
 * fields directly. postCommand pushes GameCommand events to subscribers of commandSubject. reset
 * returns most fields to their starting values, but it leaves loading, bonusIds, items, games and
 * gameBonusObservable unchanged.
 */
package org.melvorix.core.data

import common.model.defaultString
import app.bet2.BetLimits
import app.bet2.BetType
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GameStatus
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import io.reactivex.Maybe
import balance.Balance

class GameState {
    /**
     * A PublishSubject delivers only the commands posted after a subscriber attaches, so earlier
     * commands are not replayed.
     */
    val commandSubject: PublishSubject<GameCommand> = PublishSubject.create()
    private val commandFlow: MutableSharedFlow<GameCommand> = MutableSharedFlow()

    /**
     * Starts empty. setGameBonusList replaces it with a Maybe that emits the given list to each
     * subscriber.
     */
    var gameBonusObservable: Maybe<List<Bonus>> = Maybe.empty()
        private set

    var games: List<Bonus> = emptyList()
        private set

    var enabled = true
    var loading = false

    /**
     * State
     */
    var paused = false
    var gameState = GameStatus.DEFAULT
    var autoPlayActive = false
    /**
     * Starts at -1 and reset sets it back to -1. decrementRound has no lower bound, so the value
     * can drop below -1.
     */
    var currentRound = -1
    var multiBet = false
    var freeRound = false
    var soundMuted = false

    /**
     * Bet amounts per game id.
     */
    var firstBetAmounts: HashMap<Long, Double?> = HashMap()
    var secondBetAmounts: HashMap<Long, Double?> = HashMap()
    var thirdBetAmounts: HashMap<Long, Double?> = HashMap()

    /**
     * Limits for bet amounts.
     */
    var betLimits = BetLimits(0.0, 0.0)

    /**
     * Currency symbol
     */
    var currencySymbol = String.defaultString()

    var type = GameType.GAME_UNAVAILABLE

    /**
     * Used like a stack that allows duplicates: addBonusId appends to the end and clearBonusIds
     * drops only the last entry.
     */
    var bonusIds: MutableList<Int> = ArrayList()
        private set

    /**
     * Last game win amount
     */
    var lastWinAmount = 0.0

    var pendingWin = 0.0

    /**
     * Lucky Wheel Bonus
     */
    var luckyWheelBonus = Bonus.empty()

    var activeItem: Balance? = null
    var balance: Balance? = null

    var firstRound = true

    /**
     * General game settings
     */
    val items = mutableListOf<BetType>()
    var fastBetEnabled = false
    var turboEnabled = false

    var bonusAvailable = false

    var animating = false

    var gameLocked = false
    /**
     * Worked out from type on every read, so it follows any later change to type.
     */
    val typeId: Int get() = type.getGameId()

    var lastRoundWon = false

    fun removeBonusId(id: Int) {
        // Removes one occurrence of id, the first by index, so [5, 7, 5] becomes [7, 5]. An id
        // that is not in the list leaves it unchanged.
        bonusIds.lastOrNull { it == id }?.let {
            bonusIds.removeAt(bonusIds.indexOf(it))
        }
    }

    fun clearBonusIds() {
        // Removes only the last id, not all of them. The empty check avoids the exception
        // removeLast throws on an empty list.
        if (bonusIds.isNotEmpty()) {
            bonusIds.removeLast()
        }
    }

    fun addBonusId(id: Int) {
        bonusIds.add(id)
    }

    fun getFirstBetAmount(gameId: Long): Double {
        return firstBetAmounts[gameId] ?: 0.0
    }

    fun getSecondBetAmount(gameId: Long): Double {
        return secondBetAmounts[gameId] ?: 0.0
    }

    fun getThirdBetAmount(gameId: Long): Double {
        return thirdBetAmounts[gameId] ?: 0.0
    }

    fun setFirstBetAmount(gameId: Long, value: Double){
        firstBetAmounts[gameId] = value
    }

    fun setSecondBetAmount(gameId: Long, value: Double){
        secondBetAmounts[gameId] = value
    }

    fun setThirdBetAmount(gameId: Long, value: Double){
        thirdBetAmounts[gameId] = value
    }

    fun setGameBonusList(gameBonusList: List<Bonus>) {
        gameBonusObservable = Maybe.just(gameBonusList)
    }

    // publish event
    fun postCommand(command: GameCommand) {
        commandSubject.onNext(command)
    }

    fun decrementRound() {
        currentRound -= 1
    }

    /**
     * The bet maps are replaced with new HashMaps rather than cleared, so a map reference taken
     * earlier keeps its old entries.
     */
    fun reset() {
        enabled = true
        paused = false
        gameState = GameStatus.DEFAULT
        autoPlayActive = false
        currentRound = -1
        multiBet = false
        freeRound = false
        soundMuted = false
        firstBetAmounts = HashMap()
        secondBetAmounts = HashMap()
        thirdBetAmounts = HashMap()
        betLimits = BetLimits(0.0, 0.0)
        currencySymbol = String.defaultString()
        type = GameType.GAME_UNAVAILABLE
        lastWinAmount = 0.0
        pendingWin = 0.0
        luckyWheelBonus = Bonus.empty()
        activeItem = null
        balance = null
        firstRound = true
        lastRoundWon = false

        fastBetEnabled = false
        turboEnabled = false

        bonusAvailable = false

        animating = false
        gameLocked = false
    }
}
