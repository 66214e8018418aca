/*
 * Holds a fixed game type, always GameType.SATTA_MATKA.
 */
package app.di.providers2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class SattaMatkaGameInfo {

    val gameType: GameType = GameType.SATTA_MATKA
}
