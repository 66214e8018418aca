/*
 * Returns a fixed game type, SEA_BATTLE, on every getGameType call.
 */
package app.inject.singletons

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ZentaLioModule {
    fun getGameType() = GameType.SEA_BATTLE
}
