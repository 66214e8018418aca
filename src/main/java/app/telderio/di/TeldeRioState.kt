/*
 * Exposes, through getters only, loading and enabled flags initialised to false and a game type
 * fixed at AFRICAN_ROULETTE.
 */
package app.telderio.di

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TeldeRioState {

  private var loading = false
  private var enabled = false
  private val gameType = GameType.AFRICAN_ROULETTE

  fun isLoading() : Boolean {
    return loading
  }

  fun getGameType() : GameType {
    return gameType
  }

  fun isEnabled() : Boolean {
    return enabled
  }
}
