/*
 * Sends TordaLin game requests through a lazily created service and unwraps each reply into a
 * TordaLinActionResult or a list of coefficients. Every call except getCoeffs2 carries the user
 * token and the language and whence values read from GameInfo at call time. Each public method
 * returns a Single that passes the service reply through a private mapper. Failures from the
 * service or from extractValue reach the caller as that Single's error.
 */
package app.tordalin

import app.bet2.Bonus
import common.model.GameInfo
import com.melvorix.torsaria.features.tordalin.services.TordaLinService
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import tordalin.TordaLinActionResponse
import tordalin.TordaLinActionResult
import tordalin.TordaLinCoeffsResponse
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class TordaLinRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {

    /**
     * Created on first use, so building the repository does not call the generator.
     */
    private val tordaLinService: TordaLinService by lazy {
        gamesServiceGenerator.getTordaLinService()
    }

    fun getActiveGame2(
        token: String,
    ): Single<TordaLinActionResult> {
        // Only the language and whence values go with the token. The reply is unwrapped the same
        // way as the other action calls.
        return tordaLinService.getActiveGame(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { mapActiveGameResponse(it) }
    }

    fun makeDalvoVex(
        token: String,
        bet: Long,
        advanceCoefficient: Float,
        bonusInfo: Bonus?,
    ): Single<TordaLinActionResult> {
        // With no bonus, the bonus id is 0 and bonusType comes from fromBonusType(null). bet is the
        // account (wallet) id and advanceCoefficient the stake, as the presenter passes them.
        val request = BonusBetRequest(
            bonus = bonusInfo?.bonusId ?: 0L,
            bonusType = BonusTypeResponse.fromBonusType(bonusInfo?.bonusType),
            bet = advanceCoefficient,
            walletId = bet,
            lng = appSettingsManager.extraInfo,
            whence = appSettingsManager.eventType,
        )
        return tordaLinService.makeDalvoVex(token, request)
            .map { mapBetResponse(it) }
    }

    fun getCurrentWinGame2(
        token: String,
        index: Int,
    ): Single<TordaLinActionResult> {
        // Unlike makeAction, this passes no userChoice, so the request uses ChoiceStepRequest's
        // default for it.
        val request = ChoiceStepRequest(
            actionStep = index,
            language = appSettingsManager.extraInfo,
            whence = appSettingsManager.eventType
        )

        return tordaLinService.getCurrentWinGame(token, request)
            .map { mapCurrentWinResponse(it) }
    }

    fun makeAction(
        token: String,
        index: Int,
        userChoice: List<Int>,
    ): Single<TordaLinActionResult> {
        // index and userChoice are not checked here; an empty list is sent unchanged.
        val request = ChoiceStepRequest(
            actionStep = index,
            userChoice = userChoice,
            language = appSettingsManager.extraInfo,
            whence = appSettingsManager.eventType,
        )
        return tordaLinService.makeAction(token, request)
            .map { mapActionResponse(it) }
    }

    /**
     * Maps in two steps: first it unwraps the response envelope, then it pulls the list out of
     * TordaLinCoeffsResponse. No token or language is sent.
     */
    fun getCoeffs2(): Single<List<Int>> {
        return tordaLinService.getCoeffs()
            .map { mapCoeffsResponse(it) }
            .map { extractCoeffs(it) }
    }

    /**
     * All four action mappers are the same: unwrap with extractValue and wrap in
     * TordaLinActionResult. An exception from extractValue surfaces as an error of the calling
     * Single.
     */
    private fun mapActiveGameResponse(r: ResponseExtractor<TordaLinActionResponse>) =
        TordaLinActionResult(r.extractValue())

    private fun mapCurrentWinResponse(r: ResponseExtractor<TordaLinActionResponse>) =
        TordaLinActionResult(r.extractValue())

    private fun mapActionResponse(r: ResponseExtractor<TordaLinActionResponse>) =
        TordaLinActionResult(r.extractValue())

    private fun mapBetResponse(r: ResponseExtractor<TordaLinActionResponse>) =
        TordaLinActionResult(r.extractValue())

    private fun mapCoeffsResponse(r: ResponseExtractor<TordaLinCoeffsResponse>) =
        r.extractValue()

    /**
     * Returns whatever getCoeffs gives, with no sorting or filtering here.
     */
    private fun extractCoeffs(coeffs: TordaLinCoeffsResponse) = coeffs.getCoeffs()
}
