/*
 * Sends a chest-game start request through the chests API service and turns the reply into a
 * CasinoChestsResult. The request is built from the caller's token, chest choice, account, stake
 * and optional bonus, plus language and event-type values read from GameInfo.
 */
package app.chests

import app.bet2.Bonus
import com.melvorix.torsaria.features.chests.common.models.CasinoChestsResult
import common.model.GameInfo
import com.melvorix.torsaria.features.chests.common.services.ChestsApiService
import games.BonusBetRequest
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class ChestsRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * The service is fetched from the provider on every call, not once at construction.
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
    ): Single<CasinoChestsResult> {
        // A null bonus is sent as bonus id 0. additionalInfo holds the game id first and the chest
        // number second. The reply is unwrapped with extractValue before it is wrapped as a
        // CasinoChestsResult.
        return serviceProvider().startPlay(
            header = token,
            request = BonusBetRequest(
                additionalInfo = listOf(type.getGameId(), chestNumber),
                bonus = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = betSum,
                walletId = accountId,
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        ).map { it.extractValue() }.map(::CasinoChestsResult)
    }
}
