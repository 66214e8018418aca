/*
 * Holds the fixed RUSSIAN_ROULETTE game type for whoever gets this holder.
 */
package app.di.network2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class RouletteGameHolder {
    val game: GameType = GameType.RUSSIAN_ROULETTE
}
