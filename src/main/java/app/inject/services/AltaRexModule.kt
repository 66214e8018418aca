package app.inject.services

import gametypes.GameType

class AltaRexModule {
    /**
     * Always reports LUCKY_CARD as this module's game type.
     */
    fun getGameType() = GameType.LUCKY_CARD
}
