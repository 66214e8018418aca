package game.thimbles

import games.GameType

class ThimblesGameProvider {
    /**
     * Same value from every instance; it is a read-only property with no setter.
     */
    val gameType = GameType.THIMBLES
}
