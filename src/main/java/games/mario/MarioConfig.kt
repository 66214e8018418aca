/*
 * Mario settings, holding only the MARIO value of GameType for this game.
 */
package games.mario

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class MarioConfig {

    val gameType = GameType.MARIO
}
