/*
 * Wraps the rock-paper-scissors API service for two calls: loading coefficients and placing a
 * play. Both requests carry extraInfo and eventType from the injected GameInfo. extractValue
 * unwraps both replies into their payloads.
 */
package app.factories.provider

import app.bet2.Bonus
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import app.games.response.SpinResponse
import com.melvorix.torsaria.features.rockpaperscissors.services.RockPaperScissorsApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class RockPaperScissorsRepository(
    gamesServiceGenerator: ApiServiceProvider,
    appSettingsManager: GameInfo
) {
    private val appSettings = appSettingsManager
    /**
     * The lambda fetches the service from the provider again on every call instead of holding one
     * instance.
     */
    private val serviceProvider: () -> RockPaperScissorsApiService =
        { gamesServiceGenerator.getRockPaperScissorsApiService() }
    fun getCoefficients(token: String): Single<ArrayList<Float>> {
        val body = BaseLangRequest(appSettings.extraInfo, appSettings.eventType)
        return serviceProvider().getCoef(token, body)
            .map(ResponseExtractor<ArrayList<Float>>::extractValue)
    }
    fun play(
        token: String, betSum: Float,
        accountId: Long, choice: Int, bonus: Bonus?
    ): Single<SpinResponse> {
        // The single choice is sent as a one-element chests list. Without a bonus, the bonus id is
        // 0 and the bonus type comes from fromBonusType(null).
        return serviceProvider().postPlay(token,
            BonusBetRequest(
                chests = listOf(choice),
                bonus = bonus?.bonusId ?: 0,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum = betSum,
                accountId = accountId,
                extraInfo = appSettings.extraInfo,
                eventType = appSettings.eventType
            )
        ).map(ResponseExtractor<SpinResponse>::extractValue)
    }
}
