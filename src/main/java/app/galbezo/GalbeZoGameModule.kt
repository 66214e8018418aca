/*
 * Supplies the game type CYBER_TZSS for the GalbeZo game's dependency wiring.
 */
package app.galbezo

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GalbeZoGameModule {

    fun getGameType(): GameType {
        return GameType.CYBER_TZSS
    }
}
