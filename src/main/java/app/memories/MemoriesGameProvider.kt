package app.memories

import gametypes.GameType

class MemoriesGameProvider {
    /**
     * The getter returns ONE_X_MEMORY on every read.
     */
    val gameType: GameType
        get() = GameType.ONE_X_MEMORY
}
