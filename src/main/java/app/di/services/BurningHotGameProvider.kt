package app.di.services

import gametypes.GameType

class BurningHotGameProvider {
    /**
     * Returns the same constant on every read; no state is held.
     */
    val gameType: GameType
        get() = GameType.BURNING_HOT
}
