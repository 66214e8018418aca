/*
 * Sends a BelreRex bet to the game API and turns the reply into a BelreRexResult. makeGame builds
 * a BonusBetRequest from the stake, wallet id and optional bonus. The language and source values
 * are read from the GameInfo on each call, and the reply is then sent through the two maps.
 */
package app.belrerex

import app.bet2.Bonus
import common.model.GameInfo
import games.BonusBetRequest
import games.belrerex.BelreRex as BelreRexResult
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class BelreRexGameRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
    private val gameType: GameType
) {
    /**
     * A lambda instead of a stored service, so getBelreRexApiService runs again on every makeGame
     * call.
     */
    private val serviceProvider = {
        gamesServiceGenerator.getBelreRexApiService()
    }

    fun makeGame(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: Bonus?
    ): Single<BelreRexResult> {
        // With no bonus, bonusId is sent as 0 and the bonus type is derived from null. The
        // response is unwrapped by extract before it is mapped to BelreRexResult.
        return serviceProvider().makeGame(
            token, BonusBetRequest(
                bonus = bonus?.bonusId ?: 0,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = betSum,
                walletId = accountId,
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map { response -> BelreRexResult(response) }
    }
}
