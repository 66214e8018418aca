package torsaria

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId

/**
 * The numeric id of a game type, as the server's game lists and the cashback calls carry it.
 */
object GameIds {

    fun idOf(type: TorsaRiaTypeCommon): Int = type.getGameId()
}
