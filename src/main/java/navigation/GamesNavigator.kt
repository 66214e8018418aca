package navigation

import android.content.Context
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesui.features.common.TorsaRiaUtils

/**
 * Opens a game of the games section by its id, as the section's screens open games from their
 * promos (weekly reward, cashback): the id's game screen through TorsaRiaUtils.openGame.
 */
object GamesNavigator {

    fun openGame(context: Context, gameId: Int, gameName: String) {
        TorsaRiaUtils.openGame(context, TorsaRiaType.fromId(gameId), gameName)
    }

    fun open(context: Context, gameId: Int, gameName: String) = openGame(context, gameId, gameName)
}
