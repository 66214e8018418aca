/*
 * Calls the UnderAndOver service for the coefficient list and for a play request. Both requests
 * carry the getExtraInfo value and the event type from GameInfo. Both map the wrapped reply
 * through extractValue before the subscriber sees it.
 */
package data.underandover

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import app.bet2.Bonus
import games.BaseLangRequest
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import common.model.GameInfo
import org.melvorix.core.data.BonusTypeResponse
import app.games.response.SpinResponse

class UnderAndOverRepository(gamesServiceGenerator: ApiServiceProvider, private val appSettingsManager: GameInfo) {
    /**
     * Fetched through a lambda, so each request asks the provider for the service again.
     */
    private val serviceProvider = { gamesServiceGenerator.getUnderAndOverApiService() }

    fun getCoefficientsList(token: String): Single<ArrayList<Float>> {
        return serviceProvider()
            .getCoeff(token, BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.eventType))
            .map { it.extractValue() }
    }

    fun getGame(
        token: String,
        currentAccountId: Long,
        sum: Float,
        requestId: Int,
        bonus: Bonus?
    ): Single<SpinResponse> {
        // requestId travels as the single entry of additionalInfo, and a null bonus sends id 0L.
        return serviceProvider()
            .postPlay(token, BonusBetRequest(
                additionalInfo = listOf(
                    requestId
                ),
                bonus = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = sum,
                walletId = currentAccountId,
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.eventType
            ))
            .map { it.extractValue() }

    }


}
