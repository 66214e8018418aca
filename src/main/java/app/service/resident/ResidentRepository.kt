/*
 * Implements GameRepository for one game over a remote service and turns replies into GameResponse
 * objects through SafesResponseMapper. Every request carries language and whence from the shared
 * GameInfo. getActiveGame checks the raw reply itself, while the other calls unwrap it with
 * extractValue before mapping. A running game comes back as Left with its state, and otherwise
 * Right with a bet value. The other calls start a game, step it, read the current win, or send an
 * increase-bet request; after startGame they are keyed by the token plus the game id.
 */
package app.service.resident

import app.bet2.Bonus
import app.config.factory.SafesResponseMapper
import app.game2.GameResponse
import com.google.gson.annotations.SerializedName
import common.model.Either
import common.model.GameInfo
import common.model.Left
import common.model.Right
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Maybe
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import repository.GameRepository

class ResidentRepository(gamesServiceGenerator: ApiServiceProvider, private val mapper: SafesResponseMapper, private val appSettingsManager: GameInfo) : GameRepository {

    /**
     * A lambda, so getResidentApiService runs on every call and not once at construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getResidentApiService() }

    override fun getActiveGame(token: String, currencyId: Long): Single<Either<GameResponse, Float>> {
        // currencyId is narrowed with toInt, so a Long outside the Int range wraps.
        return serviceProvider().getActiveGame(token, ChoiceStepRequest(
                userChoice = listOf(currencyId.toInt()), language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { response ->
                    if (response.isSuccess && response.value?.game != null) {
                        // The !! cannot fail here, because the condition above already needed
                        // value to be non-null to find game non-null.
                        Left(mapper.toGameState(response.value!!))
                    } else {
                        // The bet value of a game not yet running is the reply's BT_INFO value.
                        Right(response.value?.gameInfo?.extinguisherValue ?: 0f)
                    }
                }
    }

    override fun makeAction(token: String, actionStep: Int, choice: Int, gameId: String, variant: Int): Single<GameResponse> {
        // A variant of 2 resets the next choice to 0. Any other variant advances it by one, e.g.
        // choice 3 sends 4.
        val nextAction = if (variant == 2) 0 else choice + 1
        // actionStep and gameId name the step and the game, and nextAction travels as
        // choicePosition.
        return serviceProvider().makeAction(token, ChoiceStepRequest(
                actionStep = actionStep, choicePosition = nextAction, gameId = gameId,
                language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { it.extractValue() }
                .map { mapper.toGameState(it) }
    }

    override fun startGame(token: String, sum: Float, bonus: Bonus?, currencyId: Long): Single<GameResponse> {
        // With no bonus, the id becomes 0 and fromBonusType gets null; currencyId goes out as
        // walletId at full Long width, unlike in getActiveGame.
        return serviceProvider().startGame(token, BonusBetRequest(bonus = bonus?.bonusId ?: 0, bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = sum, walletId = currencyId, lng = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { it.extractValue() }
                .map { mapper.toGameState(it) }
    }

    override fun getCurrentWin(token: String, step: Int, gameId: String): Single<GameResponse> {
        // No choice position is sent here; only the step and the game id select the win that is
        // read.
        return serviceProvider().getCurrentWin(token, ChoiceStepRequest(
                actionStep = step, gameId = gameId, language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { it.extractValue() }
                .map { mapper.toGameState(it) }
    }

    /**
     * Unlike the other calls, this chain uses n and returns Maybe.
     */
    override fun getGameState(token: String, value: Float, gameId: String): Maybe<GameResponse> {
        // The service's increaseBet call already returns a Maybe, so the maps keep that type, and
        // an empty result skips both of them.
        return serviceProvider().increaseBet(token, IncreaseBetRequest(value, gameId, appSettingsManager.extraInfo, appSettingsManager.eventType))
                .map { it.extractValue() }
                .map { mapper.toGameState(it) }

    }

    /**
     * Adds the bet under the key BS to a ChoiceStepRequest and passes numberOfAction on as whence,
     * which is why getGameState passes eventType in that slot.
     */
    class IncreaseBetRequest(@SerializedName("BS") private val bet: Float, gameId: String, language: String, numberOfAction: Int) : ChoiceStepRequest(gameId = gameId, language = language, whence = numberOfAction)
}
