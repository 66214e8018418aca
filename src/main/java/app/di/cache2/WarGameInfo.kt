/*
 * Holds a fixed game type, always GameType.WAR.
 */
package app.di.cache2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class WarGameInfo {

    val gameType: GameType = GameType.WAR
}
