package app.galbezo

import gametype.GameType

class GalbeZoGameModule {

    /**
     * Fixed CYBER_TZSS type that this game's dependencies are bound to.
     */
    fun getGameType(): GameType {
        return GameType.CYBER_TZSS
    }
}
