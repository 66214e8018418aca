/*
 * Sends a dice bet to the dice API and unwraps the server response into a DicePlay.
 */
package app.di.pair3

import app.bet2.Bonus
import app.dice2.DicePlay
import bonus.ServerResponse
import com.melvorix.torsaria.features.dice.services.DiceApiService
import common.model.GameInfo
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class DiceRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {
    /**
     * Kept as a lambda, so the provider's diceApiService is read again on every call instead of
     * once at construction.
     */
    private val service: () -> DiceApiService = { gamesServiceGenerator.diceApiService }

    fun play(
            token: String,
            betSum: Float,
            accountId: Long,
            bonus: Bonus?,
    ): Single<DicePlay> {
        // Without a bonus, bonusId falls back to 0 and the bonus type is built from null. Language
        // and timeline values come from the GameInfo settings.
        return service().postPlay(
                token,
                BonusBetRequest(
                        bonusId = bonus?.bonusId ?: 0L,
                        bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                        betSum = betSum,
                        accountId = accountId,
                        lng = appSettingsManager.extraInfo,
                        fromTimeLine = appSettingsManager.eventType
                )
        ).map(ServerResponse<DicePlay>::extractValue)
    }
}
