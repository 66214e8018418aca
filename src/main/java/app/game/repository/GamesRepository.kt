package app.game.repository

import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single

/**
 * Each call emits one GameState, a subtype of app.brarerix.state.GameState, or an error.
 */
abstract class GamesRepository<GameState : app.brarerix.state.GameState> {
    abstract fun getGame(gameId: String): Single<GameState>
    abstract fun getGameCached(gameId: String): Single<GameState>
    abstract fun getGameWithOptions(gameId: String, body: BonusBetRequest): Single<GameState>
    abstract fun getGameWithConfig(gameId: String, body: ChoiceStepRequest): Single<GameState>
}
