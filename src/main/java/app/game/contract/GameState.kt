/*
 * Holds a fixed game type, an always-true enabled flag and a read-only in-progress flag.
 */
package app.game.contract

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GameState {
    /**
     * Starts false, and nothing in this class ever sets it.
     */
    private var inProgress: Boolean = false

    val isInProgress: Boolean
        get() = inProgress

    val gameType: GameType = GameType.I_DO_NOT_BELIEVE
    val isEnabled: Boolean = true
}
