/*
 * Sends roulette bets as a spin request through the TeldeRio API service. The extracted response
 * value is then wrapped in a TeldeRioSpinResult. The request also carries the optional bonus and
 * the app's language and whence.
 */
package app.games.telderio

import apiresponse.extractValue
import app.bet2.Bonus
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import roulette.TeldeRioSpinResult
import roulette4.RouletteBet
import roulette4.RouletteGameRequest

class TeldeRioRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * This is a lambda, so teldeRioApiService is read again on every spin.
     */
    private val serviceProvider = { gamesServiceGenerator.teldeRioApiService }

    fun spin(
        token: String,
        rouletteBets: List<RouletteBet>,
        playerId: Long,
        bonus: Bonus?
    ): Single<TeldeRioSpinResult> {
        val getServiceProvider = serviceProvider()
        // When bonus is null, the request carries bonus id 0 and fromBonusType receives null. The
        // language and whence values come from app settings.
        return getServiceProvider.spin(
            token,
            RouletteGameRequest(
                rouletteBets,
                0F,
                bonus?.bonusId ?: 0,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                playerId,
                appSettingsManager.lng,
                appSettingsManager.whence
            )
        )
            .map { it.extractValue() }
            .map { TeldeRioSpinResult(it) }
    }
}
