/*
 * Fixed game settings: the MORE_LESS type, with sound on and fast mode on.
 */
package moreless.di

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class JalviNorConfig {
    val gameType: GameType = GameType.MORE_LESS
    val isSoundEnabled: Boolean = true
    val isFastMode: Boolean = true
}
