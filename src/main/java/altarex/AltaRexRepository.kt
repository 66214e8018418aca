/*
 * Sends an AltaRex bet to the game API and returns the unwrapped result as a Single. play3 packs
 * the token, chosen card suit, stake, id, optional bonus and the lang and whence values from
 * GameInfo into one BonusBetRequest, then maps the wrapped response through extractValue.
 */
package altarex

import app.bet2.Bonus
import app.cards.CardSuitType
import app.cards.AltaRexResponse
import com.melvorix.torsaria.features.altarex.services.AltaRexApiService
import org.melvorix.core.data.BonusTypeResponse
import io.reactivex.Single
import games.BonusBetRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import imageloader.ApiServiceProvider
import common.model.GameInfo

class AltaRexRepository(
        gamesServiceGenerator: ApiServiceProvider,
        private val appSettingsManager: GameInfo
) {

    /**
     * The service is fetched from the provider on each call rather than stored once.
     */
    private val service: () -> AltaRexApiService = { gamesServiceGenerator.altaRexApiService }

    fun play3(
        token: String,
        bet: Float,
        choice: CardSuitType,
        id: Long,
        bonus: Bonus?
    ): Single<AltaRexResponse> {
        return service().play(
            token,
            BonusBetRequest(
                listOf(choice.getValue()),
                bonus?.bonusId ?: 0L,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet,
                id,
                appSettingsManager.lang(),
                appSettingsManager.whence()
            )
        ).map(ResponseExtractor<AltaRexResponse>::extractValue)
    }
}
