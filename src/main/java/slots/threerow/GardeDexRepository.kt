/*
 * Starts a play for a game of the given type on the GardeDex API service and unwraps the reply
 * with extractValue. The game id goes both in game and as the only entry of lines, and the bet sum
 * goes in request. With no bonus, the bonus id is 0 and fromBonusType receives null.
 */
package slots.threerow

import com.melvorix.torsaria.features.slots.threerow.common.services.GardeDexApiService
import app.bet2.Bonus
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import app.games.model.GameState
import app.games.model.ThreeRowPlayRequest
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GardeDexRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettings: GameInfo
) {
    /**
     * The service is requested from the provider on every play call rather than stored at
     * construction.
     */
    private val serviceProvider: () -> GardeDexApiService = { gamesServiceGenerator.getGardeDexApiService() }

    fun play(
        token: String,
        balanceId: Long,
        sumBet: Float,
        bonus: Bonus?,
        type: GameType
    ): Single<GameState> {

        return serviceProvider().startPlay(
            token,
            ThreeRowPlayRequest(
                game = type.getGameId(),
                lines = listOf(type.getGameId()),
                request = sumBet,
                balanceId = balanceId,
                bonusId = bonus?.bonusId ?: 0,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                extraInfo = appSettings.extraInfo,
                eventType = appSettings.eventType
            )
        ).map { it.extractValue() }
    }
}
