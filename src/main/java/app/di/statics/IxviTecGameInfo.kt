/*
 * Holds a fixed game type, always GameType.KILLER_CLUBS.
 */
package app.di.statics

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class IxviTecGameInfo {

    val gameType: GameType = GameType.KILLER_CLUBS
}
