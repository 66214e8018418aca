/*
 * Holds the fixed TWENTY_ONE game type for whoever gets this holder.
 */
package app.di.locale

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TwentyOneGameHolder {
    val game: GameType = GameType.TWENTY_ONE
}
