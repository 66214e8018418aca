/*
 * Starts a Zenlarel round over the network. It builds a ZenlarelBetRequest from the bets, the
 * optional bonus and the GameInfo settings, sends it with the token through the Zenlarel API
 * service, and unwraps the reply.
 */
package app.di.pair

import app.bet2.Bonus
import zenlarel.ZenlarelBet
import zenlarel.ZenlarelBetRequest
import zenlarel.ZenlarelGameResponse
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import responses.extractValue

class ZenlarelRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {
    
    /**
     * The API service is fetched from the provider on every call, not once when the repository is
     * constructed.
     */
    private val serviceProvider = { gamesServiceGenerator.getZenlarelApiService() }
    
    fun startGame(
        token: String,
        bets: List<ZenlarelBet>,
        serverEntrypoint: Long,
        bonus: Bonus?
    ): Single<ZenlarelGameResponse> {
        // With no bonus, the request sends bonus id 0L and whatever fromBonusType returns for
        // null.
        return serviceProvider().startPlay(
            token,
            ZenlarelBetRequest(
                bets,
                bonus?.bonusId ?: 0L,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                serverEntrypoint,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        ).map { it.extractValue() }
    }
}
