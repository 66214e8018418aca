/*
 * Holds the fixed settings for one game, which here are only its GameType, always POSEIDON.
 */
package app.di.cache

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class PoseidonConfig {
    val gameType: GameType = GameType.POSEIDON
}
