/*
 * Holds one fixed game type value, always KENO, for this game.
 */
package keno

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class KenoGame {

    val gameType: GameType = GameType.KENO
}
