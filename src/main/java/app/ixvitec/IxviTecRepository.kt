/*
 * Wraps a game API service. Each method packs its arguments, together with the language and event
 * type from the game settings, into a request. It calls one endpoint with the caller's token and
 * unwraps the response with extractValue. The only state kept is the settings reference and the
 * service provider.
 */
package app.ixvitec

import app.bet2.Bonus
import app.ixvitec.data.IxviTecResponse
import com.melvorix.torsaria.features.ixvitec.services.IxviTecApiService
import common.model.GameInfo
import games.BetRequest
import games.ChoiceStepRequest
import games.WalletRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class IxviTecRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * A method reference, so the service is taken from the provider again on every call.
     */
    private val serviceProvider: () -> IxviTecApiService = gamesServiceGenerator::getIxviTecApiService

    fun getActiveGame9(token: String, accountId: Long): Single<IxviTecResponse> {
        val params = WalletRequest(
            walletId = accountId,
            lang = appSettingsManager.extraInfo,
            type = appSettingsManager.eventType
        )
        return serviceProvider.invoke()
            .getActiveGame(token, params)
            .map { it.extractValue() }
    }

    /**
     * Builds the same request shape as sendAction; only the endpoint differs, getWin here versus
     * makeAction there.
     */
    fun getWinResult(token: String, step: Int): Single<IxviTecResponse> {
        val params = ChoiceStepRequest(
            choice = step,
            lang = appSettingsManager.extraInfo,
            type = appSettingsManager.eventType
        )
        return serviceProvider.invoke()
            .getWin(token, params)
            .map { it.extractValue() }
    }

    fun sendAction(token: String, step: Int): Single<IxviTecResponse> {
        val params = ChoiceStepRequest(
            choice = step,
            lang = appSettingsManager.extraInfo,
            type = appSettingsManager.eventType
        )
        return serviceProvider.invoke()
            .makeAction(token, params)
            .map { it.extractValue() }
    }

    /**
     * bet and walletId pass through unchanged, and the token goes as a separate argument rather
     * than inside BetRequest.
     */
    fun makeGame5(
        token: String,
        bet: Float,
        walletId: Long,
        bonus: Bonus?
    ): Single<IxviTecResponse> {
        // With no bonus, bonusId is sent as 0 and the bonus type is whatever fromBonusType gives
        // for null.
        return serviceProvider.invoke()
            .makeGame(
                token, BetRequest(
                    bonusId = bonus?.bonusId ?: 0,
                    bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    bet = bet,
                    walletId = walletId,
                    lang = appSettingsManager.extraInfo,
                    type = appSettingsManager.eventType
                )
            ).map { it.extractValue() }
    }
}
