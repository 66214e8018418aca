/*
 * Supplies a fixed game type, HEAD_AND_TAIL, through the imported GameType alias.
 */
package app.di.config2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class IxlaTraGameTypeProvider {

    fun getGameType(): GameType = GameType.HEAD_AND_TAIL
}
