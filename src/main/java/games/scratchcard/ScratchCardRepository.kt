package games.scratchcard

import app.bet2.Bonus
import app.scratchcard.ScratchCardResult
import com.melvorix.torsaria.features.scratchcard.services.ScratchCardApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import mu.v_2
import org.melvorix.core.data.BonusTypeResponse
import responses.ResponseExtractor

class ScratchCardRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * A lambda, so the API service is fetched from the provider on each call rather than once at
     * construction.
     */
    private val service: () -> ScratchCardApiService =
        { gamesServiceGenerator.getScratchCardApiService() }

    /**
     * Language and event type are read from app settings on every request.
     */
    fun getCoeffs(token: String): v_2<List<Int>> =
        service().getCoeffs(
            token,
            BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
        ).C(ResponseExtractor::extractValue)

    /**
     * Without a bonus, bonusId is sent as 0 and the bonus type is built from null.
     */
    fun playGame(token: String, betSum: Float, accountId: Long, bonus: Bonus?): v_2<ScratchCardResult> {
        return service().playGame(
            token,
            BonusBetRequest(
                bonusId = bonus?.getBonusId() ?: 0L,
                bonusType = BonusTypeResponse.from(bonus?.getBonusType()),
                betSum = betSum,
                accountId = accountId,
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        ).C(ResponseExtractor::extractValue)
            .C { ScratchCardResult(it) }
    }
}
