/*
 * Wraps the twenty-one game API. Each method looks up the service and builds a request stamped
 * with lang from appSettingsManager.extraInfo and ref from its eventType. It then maps the
 * response through extractValue to a GameActionResponse.
 */
package twentyone

import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import solitaire.model.GameActionResponse
import app.bet2.Bonus
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import common.model.GameInfo as AppSettingsManager

class TwentyOneRepository(
        gamesServiceGenerator: ApiServiceProvider,
        private val appSettingsManager: AppSettingsManager) {

    /**
     * The service is looked up from the generator on every call rather than captured once at
     * construction.
     */
    private val serviceProvider = { gamesServiceGenerator.twentyOneApiService }

    fun completeCards(token: String, gameId: String): Single<GameActionResponse> {
        return serviceProvider().completeCards(token, ChoiceStepRequest(gameId = gameId,
                lang = appSettingsManager.extraInfo, ref = appSettingsManager.eventType)).map(ResponseExtractor<GameActionResponse>::extractValue)
    }

    /**
     * Takes no game id; the request carries only lang and ref.
     */
    fun getGame(token: String): Single<GameActionResponse> {
        return serviceProvider().getGame(token, BaseLangRequest(
                lang = appSettingsManager.extraInfo, ref = appSettingsManager.eventType)).map(ResponseExtractor<GameActionResponse>::extractValue)
    }

    /**
     * The player's choice travels in the platformNewId field of ChoiceStepRequest.
     */
    fun openCard(token: String, gameId: String, choice: Int): Single<GameActionResponse> {
        return serviceProvider().openCard(token, ChoiceStepRequest(gameId = gameId,
                platformNewId = choice, lang = appSettingsManager.extraInfo,
                ref = appSettingsManager.eventType)).map(ResponseExtractor<GameActionResponse>::extractValue)
    }

    /**
     * With no bonus, bonusId becomes 0L and fromBonusType receives null; for example,
     * createGame(t, 10f, 5L, null) sends sum 10.0, accountId 5 and bonusId 0.
     */
    fun createGame(token: String, betSum: Float, accountId: Long, bonus: Bonus?): Single<GameActionResponse> {
        return serviceProvider().createGame(
                token,
                BonusBetRequest(
                        lang = appSettingsManager.extraInfo,
                        ref = appSettingsManager.eventType,
                        bonusId = bonus?.bonusId ?: 0L,
                        bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                        sum = betSum,
                        accountId = accountId
                )
        ).map(ResponseExtractor<GameActionResponse>::extractValue)
    }
}
