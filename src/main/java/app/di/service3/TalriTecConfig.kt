package app.di.service3

import app.model.GameType

/**
 * Every instance reports FOUR_ACES; the game type cannot be changed.
 */
class TalriTecConfig {
    val gameType: GameType = GameType.FOUR_ACES
}
