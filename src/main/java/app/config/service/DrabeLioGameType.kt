/*
 * Holds one fixed game type constant, PHARAOHS_KINGDOM, in gameType.
 */
package app.config.service

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class DrabeLioGameType {

    val gameType: GameType = GameType.PHARAOHS_KINGDOM
}
