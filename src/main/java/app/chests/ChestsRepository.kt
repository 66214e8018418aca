package app.chests

import app.bet2.Bonus
import app.coefficient.data.CasinoChestsResult
import common.model.GameInfo
import com.melvorix.torsaria.features.chests.common.services.ChestsApiService
import games.BonusBetRequest
import gametype.GameType
import imageloader.ApiServiceProvider
import mu.v_2
import org.melvorix.core.data.BonusTypeResponse
import responses.ResponseExtractor

class ChestsRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * The service is fetched from the provider on each call rather than stored.
     */
    private val serviceProvider: () -> ChestsApiService = {
        gamesServiceGenerator.getChestsApiService()
    }

    fun startPlay(
        token: String,
        chestNumber: Int,
        accountId: Long,
        betSum: Float,
        bonus: Bonus?,
        type: GameType
    ): v_2<CasinoChestsResult> {
        return serviceProvider().startPlay(
            token = token,
            request = BonusBetRequest(
                gameIds = listOf(type.getGameId(), chestNumber),
                bonusId = bonus?.bonusId() ?: 0L,
                bonusType = BonusTypeResponse.of(bonus?.bonusType()),
                betSum = betSum,
                accountId = accountId,
                extra = appSettingsManager.getExtraInfo(),
                platformType = appSettingsManager.getEventType()
            )
        ).C(ResponseExtractor::extract).C(::CasinoChestsResult)
    }
}
