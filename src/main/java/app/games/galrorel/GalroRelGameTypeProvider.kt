/*
 * Exposes the fixed game type SCRETCH_LOTTERY through one read-only property.
 */
package app.games.galrorel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GalroRelGameTypeProvider {

    val gameType: GameType = GameType.SCRETCH_LOTTERY

}
