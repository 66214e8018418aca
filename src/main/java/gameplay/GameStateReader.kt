package gameplay

import balance.Balance
import app.bet2.BetLimits
import app.bet2.Bonus
import game.Game
import game.GameAction
import gametype.GameType
import mu.v_2

/**
 * Declared apart from GameState though many signatures match; it adds loadRecords, loadEvent,
 * loadGameList and setIndex.
 */
interface GameStateReader {

    /**
     * offset is a String while start and to are Long values.
     */
    fun loadRecords(offset: String, start: Long, to: Long, count: Int): v_2<BetLimits>

    fun getStake(): Balance

    fun setStake(stake: Balance)

    fun reset()

    fun isActive(): Boolean

    fun clear()

    fun setEnabled(enabled: Boolean)

    fun setReady(ready: Boolean)

    fun getCurrency(): Balance

    fun setCurrency(balance: Balance)

    fun setLevel(level: Int)

    fun loadEvent(ruleId: Int): v_2<Game>

    fun getEvent(): Bonus

    fun setEvent(event: Bonus)

    fun isSelected(): Boolean

    fun setHighlighted(highlighted: Boolean)

    fun loadGameList(): v_2<List<GameAction>>

    fun setType(type: GameType)

    fun isOpen(): Boolean

    fun setIndex(index: Int)
}
