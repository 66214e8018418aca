/*
 * Sends scratch card calls to the API service and unwraps each reply with extractValue. Every
 * request carries the token and uses getExtraInfo as the language and getEventType as the whence
 * value. getCoeffs returns the unwrapped integer list, and playGame wraps its unwrapped value in a
 * ScratchCardResult.
 */
package games.scratchcard

import app.bet2.Bonus
import app.scratchcard.ScratchCardResult
import com.melvorix.torsaria.features.scratchcard.services.ScratchCardApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class ScratchCardRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * The lambda is called again for each request, so getScratchCardApiService runs on every call,
     * not once at construction.
     */
    private val service: () -> ScratchCardApiService =
        { gamesServiceGenerator.getScratchCardApiService() }

    fun getCoeffs(token: String): Single<List<Int>> =
        service().getCoeffs(
            token,
            BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
        ).map { it.extractValue() }

    fun playGame(token: String, betSum: Float, accountId: Long, bonus: Bonus?): Single<ScratchCardResult> {
        return service().playGame(
            token,
            BonusBetRequest(
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum = betSum,
                accountId = accountId,
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        ).map { it.extractValue() }
            .map { ScratchCardResult(it) }
    }
}
