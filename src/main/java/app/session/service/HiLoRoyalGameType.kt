/*
 * Holds one fixed game type constant, HI_LO_ROYAL, in gameType.
 */
package app.session.service

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class HiLoRoyalGameType {

    val gameType: GameType = GameType.HI_LO_ROYAL
}
