package repository

import app.bet2.Bonus
import app.game2.GameResponse
import common.model.Either
import io.reactivex.Maybe
import io.reactivex.Single

interface GameRepository {
    fun getActiveGame(token: String, currencyId: Long): Single<Either<GameResponse, Float>>

    fun makeAction(token: String, actionStep: Int, choice: Int, gameId: String, variant: Int): Single<GameResponse>

    fun startGame(token: String, sum: Float, bonus: Bonus?, currencyId: Long): Single<GameResponse>

    fun getCurrentWin(token: String, step: Int, gameId: String): Single<GameResponse>

    fun getGameState(token: String, value: Float, gameId: String): Maybe<GameResponse>
}
