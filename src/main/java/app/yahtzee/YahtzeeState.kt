/*
 * Holds Yahtzee game state with a fixed game type; the JvmName getters expose isStarted and
 * isEnabled to Java.
 */
package app.yahtzee

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class YahtzeeState {
    val gameType: GameType = GameType.YAHTZEE

    @get:JvmName("isStarted")
    var started: Boolean = false
        private set
    @get:JvmName("isEnabled")
    val enabled: Boolean = true
}
