/*
 * Returns a fixed game type, LUCKY_CARD, on every getGameType call.
 */
package app.inject.services

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class AltaRexModule {
    fun getGameType() = GameType.LUCKY_CARD
}
