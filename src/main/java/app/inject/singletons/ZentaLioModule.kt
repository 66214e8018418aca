package app.inject.singletons

import gametypes.GameType

class ZentaLioModule {
    /**
     * Always reports SEA_BATTLE as this module's game type.
     */
    fun getGameType() = GameType.SEA_BATTLE
}
