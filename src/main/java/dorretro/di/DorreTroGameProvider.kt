package dorretro.di

import games.GameType

class DorreTroGameProvider() {
    /**
     * Set once per instance; it is always FRUIT_BLAST because the constructor takes nothing.
     */
    val gameType = GameType.FRUIT_BLAST
}
