package app.games.leftright

import app.gametype.GameType

class LeftRightHandGameTypeProvider {

    /**
     * Fixed game type; every instance reports the same LEFT_RIGHT_HAND constant.
     */
    val gameType: GameType = GameType.LEFT_RIGHT_HAND

}
