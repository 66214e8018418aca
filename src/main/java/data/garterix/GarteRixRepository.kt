/*
 * Sends one spin-and-win request to the GarteRix service and unwraps the reply. getGame2 packs the
 * user bets, stake, account, bonus and two values from GameInfo into a SpinAndWinRequest, posts it
 * through createGame and maps the reply through extractValue to a SpinAndWinResponse.
 */
package data.garterix

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import app.bet2.Bonus
import imageloader.ApiServiceProvider
import io.reactivex.Single
import common.model.GameInfo
import models.BetUser
import models.SpinAndWinRequest
import models.SpinAndWinResponse
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GarteRixRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
    private val type: GameType
) {

    /**
     * A lambda, so the API service is asked from the provider on every call instead of being held
     * in a field.
     */
    private val serviceProvider = { gamesServiceGenerator.getGarteRixApiService() }

    fun getGame2(
        token: String,
        sum: Float,
        currentAccountId: Long,
        bonus: Bonus?,
        count: List<BetUser>
    ): Single<SpinAndWinResponse> {
        return serviceProvider()
            .createGame(
                token,
                SpinAndWinRequest(
                    count,
                    sum,
                    bonus?.bonusId ?: 0L,
                    BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    currentAccountId,
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
    }
}
