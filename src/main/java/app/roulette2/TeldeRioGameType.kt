/*
 * Exposes one fixed, read-only game type: AFRICAN_ROULETTE.
 */
package app.roulette2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TeldeRioGameType {
    val gameType: GameType = GameType.AFRICAN_ROULETTE
}
