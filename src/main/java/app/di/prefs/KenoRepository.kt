/*
 * Builds Keno requests from the shared GameInfo settings and sends them through the Keno API
 * service as RxJava Singles. getCoefficients fetches the coefficient table, and playGame bets on
 * the chosen numbers and wraps the reply in NumbersGameResult.
 */
package app.di.prefs

import app.bet2.Bonus
import com.melvorix.torsaria.features.keno.services.KenoApiService
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import numbergame.NumbersGameResult
import org.melvorix.core.data.BonusTypeResponse
import bet.params.BonusBetParams
import games.BaseLangRequest

class KenoRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * Runs on each call, so the provider is asked for the service once per request rather than
     * once at construction.
     */
    private val serviceLazy: () -> KenoApiService = { gamesServiceGenerator.getKenoApiService() }

    fun getCoefficients(): Single<List<List<Double>>> {
        return serviceLazy().getCoefs(BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.unwrap() }
    }

    fun playGame(
        token: String,
        accountId: Long,
        betSum: Float,
        bonus: Bonus?,
        selectedNumbers: List<Int>
    ): Single<NumbersGameResult> {
        // With no bonus, 0 goes as the bonus id and a null bonus type is passed to fromBonusType.
        return serviceLazy()
            .playGame(
                token,
                BonusBetParams(
                    selectedNumbers,
                    betSum,
                    bonus?.bonusId ?: 0,
                    BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    accountId,
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType
                )
            )
            .map { it.unwrap() }
            .map { NumbersGameResult(it) }
    }
}
