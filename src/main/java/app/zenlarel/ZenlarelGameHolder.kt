package app.zenlarel

import app.games.GameType

class ZenlarelGameHolder {
    /**
     * This is always ZENLAREL and cannot be reassigned.
     */
    val game: GameType = GameType.ZENLAREL
}
