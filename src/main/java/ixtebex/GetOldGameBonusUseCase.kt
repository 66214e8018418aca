/*
 * Turns a game type into its id, loads that id's meta through GetOldGameMetaUseCase, and maps the
 * result to its isBonus flag.
 */
package ixtebex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GetOldGameBonusUseCase(private val getOldGameMetaUseCase: GetOldGameMetaUseCase) {

    fun isBonusAllowed(type: GameType) = getOldGameMetaUseCase.getMeta(type.getGameId())
        .map { it.isBonus }
}
