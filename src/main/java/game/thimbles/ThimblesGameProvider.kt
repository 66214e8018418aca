/*
 * Exposes a fixed game type, THIMBLES, through gameType.
 */
package game.thimbles

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ThimblesGameProvider {
    val gameType = GameType.THIMBLES
}
