/*
 * Wraps the game's API service for loading, starting and completing a round. Each call returns a
 * Single of the game result, with the response envelope unwrapped by extractValue. Every request
 * carries the extra info and event type from the shared settings, and the service is fetched from
 * the provider again on each call.
 */
package app.talvedex

import app.bet2.Bonus
import com.melvorix.torsaria.features.calrilor.services.CalriLorApiService
import common.model.GameInfo
import games.BonusBetRequest
import games.WalletRequest
import calrilor.data.CalriLorBetRequest
import calrilor.data.CalriLorGameResult
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class CalriLorRepository(
    gamesServiceGenerator: ApiServiceProvider,
    appSettingsManager: GameInfo
) {

    private val settings = appSettingsManager
    private val serviceProvider: () -> CalriLorApiService = {
        gamesServiceGenerator.getCalriLorApiService()
    }

    /**
     * Emits only the first entry of the response's games list.
     */
    fun loadGame(token: String, walletId: Long): Single<CalriLorGameResult> {
        return serviceProvider().getGame(token, WalletRequest(walletId, settings.extraInfo, settings.eventType))
            .map { it.extractValue() }
            .flatMap { Single.just(it.games?.firstOrNull()) }
    }

    fun completeGame(
        token: String,
        id: Int,
        gameId: String
    ): Single<CalriLorGameResult> {
        // The single id is sent wrapped in a one-element list.
        return serviceProvider().postCompleteGame(
                token,
                CalriLorBetRequest(
                    listOf(id),
                    gameId,
                    settings.extraInfo,
                    settings.eventType
                )
            )
            .map { it.extractValue() }
    }

    fun createNewGame(
        token: String,
        bet: Float, walletId: Long,
        bonus: Bonus?
    ): Single<CalriLorGameResult> {
        // Without a bonus, the request carries bonus id 0 and the bonus type derived from null.
        return serviceProvider()
            .postNewGame(
                token,
                BonusBetRequest(
                    bonus = bonus?.bonusId ?: 0L,
                    bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    bet = bet,
                    walletId = walletId,
                    lng = settings.extraInfo,
                    whence = settings.eventType
                )
            )
            .map { it.extractValue() }
    }
}
