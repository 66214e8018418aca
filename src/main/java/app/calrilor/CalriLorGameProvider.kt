package app.calrilor

import games.GameType

class CalriLorGameProvider {

    /**
     * Always reports GUESS_CARD; this provider serves no other game.
     */
    fun getGameType() = GameType.GUESS_CARD
}
