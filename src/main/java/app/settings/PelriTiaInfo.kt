/*
 * Exposes one fixed game type, always GameType.NERVES_OF_STEAL.
 */
package app.settings

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class PelriTiaInfo {
    val gameType: GameType = GameType.NERVES_OF_STEAL
}
