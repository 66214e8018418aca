package app.service.factory

import gametypes.GameType

internal class OdysseyConfig {
    /**
     * Fixed value: every instance of this config reports GameType.ODYSSEY.
     */
    val gameType = GameType.ODYSSEY
}
