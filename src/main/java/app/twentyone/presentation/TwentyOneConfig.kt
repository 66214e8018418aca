/*
 * Fixed settings: the TWENTY_ONE game type with bonus and fast mode both on.
 */
package app.twentyone.presentation

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TwentyOneConfig {
    val gameType: GameType = GameType.TWENTY_ONE
    val isBonusEnabled: Boolean = true
    val isFastMode: Boolean = true
}
