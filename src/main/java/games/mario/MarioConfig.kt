package games.mario

import gametype.GameType

class MarioConfig {

    /**
     * Fixed value; every MarioConfig reports GameType.MARIO.
     */
    val gameType = GameType.MARIO
}
