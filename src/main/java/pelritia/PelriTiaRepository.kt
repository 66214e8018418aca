/*
 * Wraps PelriTiaService calls for loading, acting in and starting a game. Each method fills a
 * request with its arguments and the GameInfo extra info and event type. The reply is unwrapped
 * with extractValue and wrapped in a CoinsGameState through its constructor.
 */
package pelritia

import app.bet2.Bonus
import app.coins.CoinsGameState
import com.melvorix.torsaria.features.pelritia.services.PelriTiaService
import common.model.GameInfo
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class PelriTiaRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * Invoked on every call, so the provider is asked for the service each time.
     */
    private val serviceLazy: () -> PelriTiaService = {
        gamesServiceGenerator.getPelriTiaService()
    }

    /**
     * getActiveGame and getCurrentWinGame send identical requests and differ only in the service
     * endpoint.
     */
    fun getActiveGame(
        token: String,
        balanceId: Int
    ): Single<CoinsGameState> =
        serviceLazy().getActiveGame(
            token,
            ChoiceStepRequest(
                balanceNewId = balanceId,
                extraInfo = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map(::CoinsGameState)

    fun getCurrentWinGame(
        token: String,
        balanceId: Int
    ): Single<CoinsGameState> =
        serviceLazy().getCurrentWinGame(
            token,
            ChoiceStepRequest(
                balanceNewId = balanceId,
                extraInfo = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map(::CoinsGameState)

    fun makeAction(
        token: String,
        balanceNewId: Int,
        firstIndex: Int,
        secondIndex: Int
    ): Single<CoinsGameState> =
        serviceLazy().makeAction(
            token,
            ChoiceStepRequest(
                balanceNewId = balanceNewId,
                extraInfo = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType(),
                columnIndex = listOf(firstIndex + 1, secondIndex + 1)
            )
        )
            .map { it.extractValue() }
            .map(::CoinsGameState)

    /**
     * The coef argument is sent as betSum. Without a bonus, bonusId is 0 and the type comes from
     * fromBonusType(null).
     */
    fun makeGame(
        token: String,
        coef: Float,
        balanceId: Long,
        bonus: Bonus?
    ): Single<CoinsGameState> =
        serviceLazy().makeGame(
            token,
            BonusBetRequest(
                betSum = coef,
                balanceId = balanceId,
                extraInfo = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType(),
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType)
            )
        )
            .map { it.extractValue() }
            .map(::CoinsGameState)
}
