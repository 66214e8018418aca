/*
 * A narrower game-state contract sharing many members with GameState. Here getStake and
 * getCurrency are non-null. Loads go through RxJava Single, including a time-bounded record load
 * and a game list.
 */
package gameplay

import balance.Balance
import app.bet2.BetLimits
import app.bet2.Bonus
import catalog.Game
import catalog.GameAction
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Single

interface GameStateReader {

    /**
     * start and to bound a window of Long times; offset is a String, as in GameState.loadHistory.
     */
    fun loadRecords(offset: String, start: Long, to: Long, count: Int): Single<BetLimits>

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

    fun loadEvent(ruleId: Int): Single<Game>

    fun getEvent(): Bonus

    fun setEvent(event: Bonus)

    fun isSelected(): Boolean

    fun setHighlighted(highlighted: Boolean)

    fun loadGameList(): Single<List<GameAction>>

    fun setType(type: GameType)

    fun isOpen(): Boolean

    fun setIndex(index: Int)
}
