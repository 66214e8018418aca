package app.service.factory

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

internal class OdysseyConfig {
    /**
     * Fixed value: every instance of this config reports GameType.ODYSSEY.
     */
    val gameType = GameType.ODYSSEY
}
