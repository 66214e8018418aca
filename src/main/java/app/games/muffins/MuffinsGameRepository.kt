/*
 * Calls the Muffins game service to get the active game, start a game, make a step and read the
 * current win, and turns each reply into a GameResponse with ResponseMapper. Every request carries
 * GameInfo's extraInfo and eventType. Replies are unwrapped through extractValue before mapping,
 * except in getActiveGame, which splits the reply into the mapped game or a second-life price.
 * getGameState makes no request.
 */
package app.games.muffins

import app.bet2.Bonus
import common.model.Either
import common.model.GameInfo
import common.model.Left
import common.model.Right
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import app.game2.GameResponse
import imageloader.ApiServiceProvider
import mapper.ResponseMapper
import io.reactivex.Maybe
import io.reactivex.Single
import app.game.model.CurrencyParams
import app.game.model.MuffinsGameResponse
import org.melvorix.core.data.BonusTypeResponse
import repository.GameRepository
import games.BonusBetRequest
import games.ChoiceStepRequest

class MuffinsGameRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val mapper: ResponseMapper,
    private val appSettingsManager: GameInfo
) : GameRepository {

    /**
     * This is a function, not a cached value: each request calls getMuffinsApiService again and
     * uses whatever the generator returns then.
     */
    private val serviceLazy = { gamesServiceGenerator.getMuffinsApiService() }

    /**
     * The reply is passed to mapActiveGameResult without being unwrapped, so a failed envelope
     * becomes a Right price instead of a stream error.
     */
    override fun getActiveGame(token: String, currencyId: Long): Single<Either<GameResponse, Float>> =
        serviceLazy().getActiveGame(
            token, CurrencyParams(
                currencyId,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        ).map { mapActiveGameResult(it) }

    /**
     * The request's language takes extraInfo and its whence takes eventType, and startGame and
     * getCurrentWin do the same. The single choice is sent as a one-element list.
     */
    override fun makeAction(token: String, actionStep: Int, choice: Int, gameId: String, variant: Int): Single<GameResponse> =
        serviceLazy().makeAction(
            token, ChoiceStepRequest(
                listOf(choice),
                actionStep,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map(::unwrapResponse).map(mapper::response2result)

    /**
     * With no bonus the request sends bonus id 0L and fromBonusType(null); with a bonus it sends
     * its bonusId and converted bonusType. sum is sent as bet and currencyId as walletId.
     */
    override fun startGame(
        token: String,
        sum: Float,
        bonus: Bonus?,
        currencyId: Long
    ): Single<GameResponse> =
        serviceLazy().startGame(
            token, BonusBetRequest(
                bonus = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = sum,
                walletId = currencyId,
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map(::unwrapResponse).map(mapper::response2result)

    /**
     * Only the step is sent here; the choice list is left to ChoiceStepRequest's default.
     */
    override fun getCurrentWin(token: String, step: Int, gameId: String): Single<GameResponse> =
        serviceLazy().getCurrentWin(
            token, ChoiceStepRequest(
                actionStep = step,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map(::unwrapResponse).map(mapper::response2result)

    /**
     * Completes at once with no value and no network call.
     */
    override fun getGameState(token: String, value: Float, gameId: String): Maybe<GameResponse> =
        Maybe.empty()

    /**
     * The reply's value; a failed reply or one without a value throws from extractValue.
     */
    private fun unwrapResponse(response: ResponseExtractor<MuffinsGameResponse>): MuffinsGameResponse =
        response.extractValue()

    /**
     * Left needs both success and a non-null value. Otherwise Right carries secondLifePrice, or 0
     * when the reply has no value or no price.
     */
    private fun mapActiveGameResult(response: ResponseExtractor<MuffinsGameResponse>): Either<GameResponse, Float> {
        return if (response.isSuccess && response.value != null) {
            // For example, a successful reply whose value has secondLifePrice 2.5 still goes Left;
            // the price is read only on the Right branch.
            Left(mapper.response2result(response.value))
        } else {
            Right(response.value?.secondLifePrice ?: 0f)
        }
    }
}
