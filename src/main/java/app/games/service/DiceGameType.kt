/*
 * Exposes one constant game type, DICE, through the gameType property.
 */
package app.games.service

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class DiceGameType {

    val gameType: GameType = GameType.DICE
}
