/*
 * Fixes this game's type to LUCKY_WHEEL, and nothing can change it.
 */
package app.di.providers

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class LuckyWheelGameConfig {
    val gameType: GameType = GameType.LUCKY_WHEEL
}
