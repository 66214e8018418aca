package app.di.providers

import gametype.GameType

class LuckyWheelGameConfig {
    /**
     * Fixed value: every instance reports the lucky wheel game type.
     */
    val gameType: GameType = GameType.LUCKY_WHEEL
}
