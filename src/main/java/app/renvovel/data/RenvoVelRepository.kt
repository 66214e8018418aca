/*
 * Sends an open-case request and returns the unwrapped result. The request combines the bet, the
 * balance, an optional bonus and two values read from the app settings. The server reply is
 * unwrapped and then wrapped in RenvoVelOpenResult.
 */
package app.renvovel.data

import app.bet2.Bonus
import melretor.MelreTorRequest
import melretor.CaseGame
import com.melvorix.torsaria.features.renvovel.model.RenvoVelOpenResult
import com.melvorix.torsaria.features.renvovel.service.RenvoVelApiService
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class RenvoVelRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * Because this is a lambda, the provider is asked for the API service on each request, not
     * once at construction.
     */
    private val service: () -> RenvoVelApiService = { gamesServiceGenerator.getRenvoVelApiService() }

    fun openCase2(token: String, sumBet: Float, balance: Long, gameBonus: Bonus?, gameId: Int): Single<RenvoVelOpenResult> {
        // A null bonus sends bonusId 0L, and null goes to fromBonusType. The first map unwraps the
        // response envelope and the second wraps the CaseGame, so errors from either step surface
        // as errors of the returned Single.
        return service().openCase(token, MelreTorRequest(
            accountId = gameId,
            sumBet = sumBet,
            bonusId = gameBonus?.bonusId ?: 0L,
            bonusType = BonusTypeResponse.fromBonusType(gameBonus?.bonusType),
            balance = balance,
            bonusInfo = appSettingsManager.getExtraInfo(),
            bonusEvent = appSettingsManager.getEventType()
        )).map(ResponseExtractor<CaseGame>::extractValue).map(::RenvoVelOpenResult)
    }
}
