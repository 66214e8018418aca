package app.games.newyearbonus

import gametype.GameType

class NewYearZenviTra {

    /**
     * Fixed game type for this game; the class holds nothing else.
     */
    val gameType = GameType.NEW_YEAR_BONUS

}
