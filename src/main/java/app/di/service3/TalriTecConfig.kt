/*
 * Holds the fixed settings for one game, which here are only its GameType, set to FOUR_ACES.
 */
package app.di.service3

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TalriTecConfig {
    val gameType: GameType = GameType.FOUR_ACES
}
