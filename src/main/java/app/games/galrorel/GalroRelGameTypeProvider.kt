package app.games.galrorel

import app.gametype.GameType

class GalroRelGameTypeProvider {

    /**
     * Fixed game type; every instance reports the same SCRETCH_LOTTERY constant.
     */
    val gameType: GameType = GameType.SCRETCH_LOTTERY

}
