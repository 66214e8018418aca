/*
 * Plays a TelvoLor round. playGame resolves a fresh API service and sends the caller's bet,
 * balance and account values in a BonusRequest, which also carries extra info and the event type
 * from GameInfo. It then unwraps the base response with extractValue and maps it through
 * GameFrameMapper into a TelvoLorModel.
 */
package app.telvolor

import app.welvenex.TelvoLorResponse
import app.factory.state.GameFrameMapper
import bonus.model.BonusRequest
import telvolor.TelvoLorModel
import com.melvorix.torsaria.features.telvolor.data.api.TelvoLorApiService
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class TelvoLorPlayRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
    private val mapper: GameFrameMapper
) {

    /**
     * A lambda, so getTelvoLorApiService runs on each playGame call, not once here.
     */
    private val service: () -> TelvoLorApiService = {
        gamesServiceGenerator.getTelvoLorApiService()
    }

    fun playGame(
        token: String,
        accountId: Long,
        betSum: Float,
        balanceId: Long,
        bonusType: BonusTypeResponse
    ): Single<TelvoLorModel> {
        // BonusRequest takes positional arguments in an order unlike playGame's, so if either
        // order changes, change both together.
        return service().playGame(token, BonusRequest(
            bonusType,
            balanceId,
            betSum,
            accountId,
            appSettingsManager.getExtraInfo(),
            appSettingsManager.getEventType()
        ))
            .map { it.extractValue() }
            .map(::mapResponse)
    }

    private fun mapResponse(response: TelvoLorResponse) = mapper.map(response)
}
