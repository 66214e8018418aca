/*
 * Holds one fixed game type value, always UNDER_AND_OVER_7, for this game.
 */
package network

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class UnderAndOverGame {

    val gameType: GameType = GameType.UNDER_AND_OVER_7
}
