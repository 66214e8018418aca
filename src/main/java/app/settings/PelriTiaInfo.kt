package app.settings

import gametype.GameType

class PelriTiaInfo {
    /**
     * Fixed value: every instance reports NERVES_OF_STEAL as its game type.
     */
    val gameType: GameType = GameType.NERVES_OF_STEAL
}
