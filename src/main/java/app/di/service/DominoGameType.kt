/*
 * Holds a game type that is fixed to DOMINO and stored once per instance.
 */
package app.di.service

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class DominoGameType {
    val gameType: GameType = GameType.DOMINO
}
