/*
 * Holds a game type fixed to CRYSTAL that cannot be reassigned.
 */
package app.service.provider

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class CrystalGameConfig {
    val gameType: GameType = GameType.CRYSTAL
}
