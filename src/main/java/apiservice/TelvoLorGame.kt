package apiservice

import games.GameType

class TelvoLorGame {

    /**
     * Fixed game type; this class holds no other state or behaviour.
     */
    val gameType: GameType = GameType.BOOK_OF_RA
}
