/*
 * Holds one fixed game type constant, PANDORA_SLOTS, in gameType.
 */
package app.session.service

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class DradaVoGameType {

    val gameType: GameType = GameType.PANDORA_SLOTS
}
