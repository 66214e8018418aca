/*
 * Sends a bet, with an optional bonus, to LormeMexService and maps the answer to a WildFruitGame.
 * The service is taken from the provider lazily, on the first makeBet call rather than at
 * construction.
 */
package lormemex

import app.bet2.Bonus
import app.mapper.WildFruitGame
import app.mapper.toWildFruitGame
import com.melvorix.torsaria.features.lormemex.services.LormeMexService
import common.model.GameInfo
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class LormeMexRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {

    private val serviceLazy: Lazy<LormeMexService> =
        lazy { gamesServiceGenerator.lormeMexService }
    private val service: LormeMexService by serviceLazy

    fun makeBet(
        token: String,
        accountId: Long,
        betSum: Float,
        bonus: Bonus?
    ): Single<WildFruitGame> {
        // Without a bonus, bonusId is 0 and the type comes from fromBonusType(null); lng and
        // eventType are read from the GameInfo on each call.
        val request = BonusBetRequest(
            bonusId = bonus?.bonusId ?: 0,
            bonusTypeId = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            betSum = betSum,
            accountId = accountId,
            lng = appSettingsManager.getExtraInfo(),
            eventType = appSettingsManager.getEventType(),
        )
        // The Single emits the unwrapped, converted game, and errors from the call pass down the
        // same Single.
        return service.makeBet(token, request).map { it.extractValue().toWildFruitGame() }
    }
}
