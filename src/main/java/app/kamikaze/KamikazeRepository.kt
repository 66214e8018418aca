/*
 * Sends Kamikaze game requests and turns each unwrapped KamikazeResponse into a PickGameState,
 * imported here as CellResult. Creating a game and checking its state take two steps. After the
 * main call succeeds, a second getCoef request fetches a list of coefficients, and the result
 * joins the game response with them. getWin2 and makeAction3 return the response alone, without
 * coefficients. Each request carries extraInfo and eventType from the settings, and no state is
 * kept between calls.
 */
package app.kamikaze

import app.bet2.Bonus
import com.melvorix.torsaria.features.cell.kamikaze.services.KamikazeApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.kamikaze.KamikazeResponse
import games.pickgame.PickGameState as CellResult
import imageloader.ApiServiceProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class KamikazeRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {
    private val service: () -> KamikazeApiService = { gamesServiceGenerator.getKamikazeApiService() }

    /**
     * Uses the same request shape as makeAction3 but sends null in place of the pick list.
     */
    fun getWin2(token: String, step: Int): Single<CellResult> {
        return service().getWin(
            token,
            ChoiceStepRequest(
                null, step, 0,
                null,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map(ResponseExtractor<KamikazeResponse>::extractValue)
            .map(::toCellResult)
    }

    private fun toCellResult(response: KamikazeResponse): CellResult {
        return CellResult(response)
    }

    /**
     * The single pick is wrapped in a one-element list, so pick 4 at step 2 sends [4] with step 2.
     */
    fun makeAction3(token: String, step: Int, pick: Int): Single<CellResult> {
        return service().makeAction(
            token,
            ChoiceStepRequest(
                listOf(pick), step, 0,
                null,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map(ResponseExtractor<KamikazeResponse>::extractValue)
            .map(::toActionCellResult)
    }

    private fun toActionCellResult(response: KamikazeResponse): CellResult {
        return CellResult(response)
    }

    /**
     * Runs only after a game response has arrived. If getCoef fails, the whole chain fails even
     * though the game call itself succeeded.
     */
    private fun loadCoefs(
        token: String,
        response: KamikazeResponse
    ): Single<CellResult> {
        return service().getCoef(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.extractValue() }
            .map { withCoefs(response, it) }
    }

    private fun withCoefs(
        response: KamikazeResponse,
        coefs: List<Double>
    ): CellResult {
        return CellResult(response, coefs)
    }

    fun createGame3(
        token: String,
        factor: Float,
        sum: Long,
        bonus: Bonus?,
        line: Int
    ): Single<CellResult> {
        // Without a bonus, bonusId is 0 and the bonus type is computed from null.
        val bonusId = bonus?.bonusId ?: 0L
        val settingsBet = BonusBetRequest(
            null,
            bonusId, BonusTypeResponse.fromBonusType(bonus?.bonusType), factor, sum,
            appSettingsManager.extraInfo,
            appSettingsManager.eventType
        )
        return service().createGame(token, settingsBet)
            .map(ResponseExtractor<KamikazeResponse>::extractValue)
            .flatMap { onCreateGame(token, it) }
    }

    /**
     * Both onCreateGame and onCheckGameState hand off to loadCoefs, so both of their results
     * include the coefficient list.
     */
    private fun onCreateGame(
        token: String,
        response: KamikazeResponse
    ): SingleSource<CellResult> {
        return loadCoefs(token, response)
    }

    fun checkGameState2(token: String): Single<CellResult> {
        return service().checkGameState(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map(ResponseExtractor<KamikazeResponse>::extractValue)
            .flatMap { onCheckGameState(token, it) }
    }

    private fun onCheckGameState(
        token: String,
        response: KamikazeResponse
    ): SingleSource<CellResult> {
        return loadCoefs(token, response)
    }
}
