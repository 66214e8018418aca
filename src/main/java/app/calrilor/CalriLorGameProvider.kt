/*
 * Reports that this provider's game is the guess-card type.
 */
package app.calrilor

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class CalriLorGameProvider {

    fun getGameType() = GameType.GUESS_CARD
}
