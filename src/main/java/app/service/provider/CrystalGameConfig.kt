package app.service.provider

import game.GameType

class CrystalGameConfig {
    /**
     * Always CRYSTAL; this class offers no way to change it.
     */
    val gameType: GameType = GameType.CRYSTAL
}
