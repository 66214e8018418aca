/*
 * Calls the Satta Matka game API to fetch coefficients and to submit a play. Every request carries
 * appSettings.extraInfo as the language and appSettings.eventType as whence. Both calls unwrap the
 * response with extractValue before any further mapping. playGame then wraps the extracted value
 * in a SattaMatkaResult.
 */
package games.sattamatka

import app.bet2.Bonus
import com.melvorix.torsaria.features.sattamatka.services.SattaMatkaApiService
import games.BaseLangRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import requests.SattaMatkaRequest
import results.SattaMatkaResult
import common.model.GameInfo

class SattaMatkaRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettings: GameInfo
) {
    /**
     * This is a lambda, not a stored service, so the provider's property is read again on every
     * call.
     */
    private val service: () -> SattaMatkaApiService = {
        gamesServiceGenerator.sattaMatkaApiService
    }

    fun getCoefs(): Single<List<Double>> = service()
        .getCoefs(BaseLangRequest(language = appSettings.extraInfo, whence = appSettings.eventType))
        .map { it.extractValue() }

    /**
     * With no bonus, bonusId is sent as 0 and bonusType is whatever fromBonusType returns for
     * null.
     */
    fun playGame(
        token: String,
        accountId: Long,
        betSum: Float,
        bonus: Bonus?,
        firstNumbersList: List<Int>,
        secondNumbersList: List<Int>,
        altaRexIndex: Int,
        choosePositions: List<Int>
    ): Single<SattaMatkaResult> = service
        .invoke()
        .playGame(
            token = token,
            request = SattaMatkaRequest(
                firstNumbersList = firstNumbersList,
                secondNumbersList = secondNumbersList,
                altaRex = altaRexIndex,
                choosePositions = choosePositions,
                betSum = betSum,
                accountId = accountId,
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                language = appSettings.extraInfo,
                whence = appSettings.eventType
            )
        )
        .map { it.extractValue() }
        .map(::SattaMatkaResult)
}
