/*
 * Holds a fixed game type that is always JUNGLE_SECRET.
 */
package app.di.config3

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GameTypeHolder {

    val gameType: GameType = GameType.JUNGLE_SECRET

}
