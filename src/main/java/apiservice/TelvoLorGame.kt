/*
 * Holds one fixed game type value, always BOOK_OF_RA, for this game.
 */
package apiservice

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TelvoLorGame {

    val gameType: GameType = GameType.BOOK_OF_RA
}
