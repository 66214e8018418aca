package gamesnavigation

import android.content.Context
import navigation.GamesNavigator

/**
 * Opens a game by id from a web game page's redirect, as the games section opens its games
 * (GamesNavigator).
 */
object GamesScreenFactory {

    fun openGame(context: Context, gameId: Int, name: String) =
        GamesNavigator.openGame(context, gameId, name)
}
