/*
 * Fixes this game's type to SHERLOCK_SECRET, and nothing can change it.
 */
package app.calbenex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class CalbeNexGameConfig {
    val gameType: GameType = GameType.SHERLOCK_SECRET
}
