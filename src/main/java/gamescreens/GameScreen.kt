package gamescreens

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon

/**
 * Builds the game type that the old game presenters open from a stored game id (a pending game or
 * a home-screen shortcut). Every caller passes false as the second argument; it changes nothing.
 */
object GameScreen {
    fun create(gameId: Int, flag: Boolean): TorsaRiaTypeCommon = TorsaRiaTypeCommon.fromGameId(gameId)
}
