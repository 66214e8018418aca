/*
 * Sends one bet for a game of the given type to the MiteTo API service and unwraps the reply with
 * extractValue. The request carries the game id as a one-item list, the bet sum, balance id and
 * the extraInfo and eventType from the GameInfo settings. With no bonus, the bonus id is 0 and
 * fromBonusType receives null.
 */
package slots.onerow

import app.bet2.Bonus
import com.melvorix.torsaria.features.slots.onerow.common.services.MiteToApiService
import common.model.GameInfo
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import app.galrorel.model.ScratchCombinationResponse
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class MiteToRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettings: GameInfo
) {

    /**
     * The service is requested from the provider on every play call rather than stored when the
     * repository is built.
     */
    private val serviceProvider: () -> MiteToApiService = { gamesServiceGenerator.getMiteToApiService() }

    fun play(
        token: String,
        balanceId: Long,
        sumBet: Float,
        bonus: Bonus?,
        type: GameType
    ): Single<ScratchCombinationResponse> {

        return serviceProvider().postPlay(
            token,
            BonusBetRequest(
                listOf(type.getGameId()),
                bonus?.bonusId ?: 0,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                sumBet,
                balanceId,
                appSettings.extraInfo,
                appSettings.eventType
            )
        ).map { it.extractValue() }
    }
}
