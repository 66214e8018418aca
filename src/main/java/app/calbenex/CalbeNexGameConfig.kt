package app.calbenex

import gametype.GameType

class CalbeNexGameConfig {
    /**
     * Fixed value: every instance reports the Sherlock Secret game type.
     */
    val gameType: GameType = GameType.SHERLOCK_SECRET
}
