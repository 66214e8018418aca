/*
 * Reports ONE_X_MEMORY as the game type, and the getter returns that constant on every read.
 */
package app.memories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class MemoriesGameProvider {
    val gameType: GameType
        get() = GameType.ONE_X_MEMORY
}
