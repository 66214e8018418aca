/*
 * Supplies the fixed GAMES_MANIA game type for EvbeTix dependency wiring.
 */
package app.evbetix.di

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class EvbeTixProvider {
    val gameType = GameType.GAMES_MANIA
}
