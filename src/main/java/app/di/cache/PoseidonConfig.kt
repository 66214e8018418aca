package app.di.cache

import app.model.GameType

/**
 * Every instance reports POSEIDON; the game type cannot be changed.
 */
class PoseidonConfig {
    val gameType: GameType = GameType.POSEIDON
}
