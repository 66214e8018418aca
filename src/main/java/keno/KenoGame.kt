package keno

import games.GameType

class KenoGame {

    /**
     * Fixed game type; this class holds no other state or behaviour.
     */
    val gameType: GameType = GameType.KENO
}
