package app.di.service

import games.GameType

class DominoGameType {
    /**
     * Stored once per instance and always DOMINO.
     */
    val gameType: GameType = GameType.DOMINO
}
