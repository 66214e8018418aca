/*
 * Reports that this provider's game is the one-x wheel-of-fortune type.
 */
package app.fendadex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class FendaDexGameProvider {

    fun getGameType() = GameType.ONE_X_WHEEL_OF_FORTUNE
}
