package app.zenlarel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ZenlarelGameHolder {
    /**
     * This is always ZENLAREL and cannot be reassigned.
     */
    val game: GameType = GameType.ZENLAREL
}
