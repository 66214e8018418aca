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
import repositories.ResidentRepositoryContract

class ResidentRepository(gamesServiceGenerator: ApiServiceProvider, private val mapper: SafesResponseMapper, private val appSettingsManager: GameInfo) : ResidentRepositoryContract {

    private val serviceProvider = { gamesServiceGenerator.getResidentApiService() }

    /**
     * Returns Left with the mapped game when the call succeeded and holds a game. Otherwise
     * returns Right with the bet value, which is 0 when no bet is present.
     */
    override fun getActiveGame4(token: String, clientId: Long): Single<Either<GameResponse?, Float?>> {
        // clientId is narrowed with toInt, so a Long outside the Int range wraps.
        return serviceProvider().getActiveGame(token, ChoiceStepRequest(
                userChoice = listOf(clientId.toInt()), language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { response ->
                    if (response.isSuccessful && response.value?.game != null) {
                        // value was seen non-null through the game check just above.
                        Left(mapper.toGameState(response.value!!))
                    } else {
                        val bet = response.value?.bet
                        Right(bet?.value ?: 0f)
                    }
                }
    }

    override fun makeAction18(token: String, clientId: Int, action: Int, gameId: String, coefficient: Int): Single<GameResponse?> {
        // A coefficient of 2 resets the next action to 0. Any other coefficient advances it by
        // one, e.g. action 3 sends 4.
        val nextAction = if (coefficient == 2) 0 else action + 1
        return serviceProvider().makeAction(token, ChoiceStepRequest(
                actionStep = clientId, choicePosition = nextAction, gameId = gameId,
                language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { it.extract() }
                .map { mapper.toGameState(it) }
    }

    override fun startGame2(token: String, betSum: Float, bonus: Bonus?, account: Long): Single<GameResponse?> {
        return serviceProvider().startGame(token, BonusBetRequest(bonusId = bonus?.bonusId ?: 0, bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum = betSum, account = account, appLanguage = appSettingsManager.extraInfo, numberOfAction = appSettingsManager.eventType))
                .map { it.extract() }
                .map { mapper.toGameState(it) }
    }

    override fun getCurrentWin2(token: String, clientId: Int, gameId: String): Single<GameResponse?> {
        return serviceProvider().getCurrentWin(token, ChoiceStepRequest(
                gameId = gameId, language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType))
                .map { it.extract() }
                .map { mapper.toGameState(it) }
    }

    /**
     * Unlike the other calls, this chain uses n and returns Maybe.
     */
    override fun increaseBet3(token: String, betSum: Float, gameId: String): Maybe<GameResponse?> {
        return serviceProvider().increaseBet(token, IncreaseBetRequest(betSum, gameId, appSettingsManager.extraInfo, appSettingsManager.eventType))
                .map { it.extract() }
                .map { mapper.toGameState(it) }

    }

    /**
     * Adds the bet under "BS" on top of the game id, language and action number that
     * ChoiceStepRequest carries.
     */
    inner class IncreaseBetRequest(@SerializedName("BS") private val bet: Float, gameId: String, language: String, numberOfAction: Int) : ChoiceStepRequest(gameId = gameId, language = language, whence = numberOfAction)
}
