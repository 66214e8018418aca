package games.telrarel

import gametypes.GameType

class TelrarelGameProvider {
    /**
     * Returns the same constant on every read; no state is held.
     */
    val gameType: GameType
        get() = GameType.TELRAREL
}
