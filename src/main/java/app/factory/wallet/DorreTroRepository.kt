/*
 * Sends DorreTro game requests through DorreTroService and turns each reply into a DorreTroGame.
 * Every call fetches the service through serviceProvider and passes the user token. Bets and
 * actions also carry lng and walletId, read from GameInfo's extraInfo and eventType at call time.
 * All three calls pass their Single through mapResponse.
 */
package app.factory.wallet

import app.bet2.Bonus
import app.dorretro.DorreTroGame
import app.dorretro.DorreTroGameResponse
import com.melvorix.torsaria.features.dorretro.services.DorreTroService
import common.model.GameInfo
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class DorreTroRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {

    /**
     * This is a function, not a stored service, so getDorreTroService is invoked again on every
     * request instead of one instance being kept here.
     */
    private val serviceProvider: () -> DorreTroService = { gamesServiceGenerator.getDorreTroService() }

    private fun mapResponse(
        response: Single<ResponseExtractor<DorreTroGameResponse>>,
    ): Single<DorreTroGame> {
        // Unwraps the response envelope with extractValue, then wraps the value in DorreTroGame.
        return response.map(ResponseExtractor<DorreTroGameResponse>::extractValue)
            .map(::DorreTroGame)
    }

    /**
     * Without a bonus, the request carries bonusId 0 and whatever fromBonusType returns for null.
     * The coefficient and bet sum are sent exactly as given.
     */
    fun makeBet(
        token: String,
        betSum: Long,
        coeff: Float,
        bonus: Bonus?,
    ): Single<DorreTroGame> {
        return mapResponse(
            serviceProvider().makeBet(
                token, // token of user
                BonusBetRequest(
                    betSum = betSum,
                    bonusId = bonus?.bonusId ?: 0L,
                    bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    coefficient = coeff,
                    lng = appSettingsManager.extraInfo,
                    walletId = appSettingsManager.eventType
                )
            )
        )
    }

    fun getGame(
        token: String,
    ): Single<DorreTroGame> {
        return mapResponse(serviceProvider().getActiveGame(token))
    }

    /**
     * stepPayOutCoefficient is sent as the request's step field, next to the user's choice list,
     * with the same lng and walletId sources as makeBet.
     */
    fun makeAction(
        token: String,
        stepPayOutCoefficient: Int,
        choice: List<Int>,
    ): Single<DorreTroGame> {
        return mapResponse(
            serviceProvider().makeAction(
                token, // token of user
                ChoiceStepRequest( // action request
                    userChoice = choice,
                    step = stepPayOutCoefficient,
                    lng = appSettingsManager.extraInfo,
                    walletId = appSettingsManager.eventType
                )
            )
        )
    }
}
