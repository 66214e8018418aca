package game.belrerex

import games.GameType

class BelreRexGameProvider {
    /**
     * Same value from every instance; it is a read-only property with no setter.
     */
    val gameType = GameType.INDIAN_POKER
}
