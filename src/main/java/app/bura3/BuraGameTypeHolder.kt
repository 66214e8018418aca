package app.bura3

import games.GameType

/**
 * The value is fixed; gameType is always GameType.BURA.
 */
class BuraGameTypeHolder {
    val gameType: GameType = GameType.BURA
}
