/*
 * Sends an open-card bet for the DrabeLio game and maps the unwrapped response to DrabeLioOpen.
 */
package drabelio

import app.bet2.Bonus
import common.model.GameInfo
import com.melvorix.torsaria.features.drabelio.service.DrabeLioApiService
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import pharaohsmodel.DrabeLioOpen
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class DrabeLioRepository(
    gamesServiceGenerator: ApiServiceProvider,
    appSettingsManager: GameInfo
) {
    private val appSettings = appSettingsManager

    /**
     * A lambda, so the provider is asked for the API service on every call rather than once at
     * construction.
     */
    private val service: () -> DrabeLioApiService = { gamesServiceGenerator.drabeLioApiService }

    /**
     * When bonus is null, bonusId is sent as 0 and bonusType is whatever fromBonusType returns for
     * null; lng and countryId come from extraInfo and eventType as they stand.
     */
    fun openCard3(token: String, sum: Float, accountId: Long, bonus: Bonus?): Single<DrabeLioOpen> {
        // The response is unwrapped by ResponseExtractor before it is mapped to
        // DrabeLioOpen.
        return service().openCard(
            token,
            BonusBetRequest(
                betSum = sum,
                accountId = accountId,
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                lng = appSettings.extraInfo,
                countryId = appSettings.eventType
            )
        )
            .map { it.extractValue() }
            .map(::DrabeLioOpen)
    }
}
