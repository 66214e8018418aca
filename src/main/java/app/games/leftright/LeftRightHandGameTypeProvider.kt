/*
 * Exposes the fixed game type LEFT_RIGHT_HAND through one read-only property.
 */
package app.games.leftright

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class LeftRightHandGameTypeProvider {

    val gameType: GameType = GameType.LEFT_RIGHT_HAND

}
