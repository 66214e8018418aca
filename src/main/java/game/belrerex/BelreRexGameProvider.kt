/*
 * Exposes a fixed game type, INDIAN_POKER, through gameType.
 */
package game.belrerex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class BelreRexGameProvider {
    val gameType = GameType.INDIAN_POKER
}
