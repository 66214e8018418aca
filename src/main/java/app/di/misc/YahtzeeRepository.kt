/*
 * Fetches Yahtzee coefficients and plays a round through a service obtained from the generator.
 * Both requests are tagged with the settings' extraInfo and eventType, and each response envelope
 * is unwrapped to its payload with extractValue.
 */
package app.di.misc

import app.bet2.Bonus
import app.network2.ServiceGenerator
import common.model.GameInfo
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LanguageRequest
import org.melvorix.yahtzee.data.YahtzeeApi
import io.reactivex.Single
import yahtzee.model.YahtzeeRequest
import yahtzee.model.YahtzeeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class YahtzeeRepository(
    private val serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo
) {

    /**
     * This is a function rather than a cached instance, so every call asks the generator for the
     * service again.
     */
    private val yahtzeeApi: () -> YahtzeeApi = { serviceGenerator.getService(YahtzeeApi::class) }

    fun loadCoeffs(): Single<List<Float>> {
        val languageId = LanguageRequest(
            appSettingsManager.extraInfo,
            appSettingsManager.eventType
        )
        // The map step applies extractValue to the wrapped response, so subscribers receive only
        // the List<Float> payload.
        return yahtzeeApi.invoke().getCoeffs(languageId).map(ResponseExtractor<List<Float>>::extractValue)
    }

    fun playGame(
        token: String,
        accountId: Long,
        sum: Float,
        bonus: Bonus?
    ): Single<YahtzeeResponse> {
        // Without a bonus, bonusId becomes 0 and bonusType is derived from a null bonus type.
        val bonusId = bonus?.bonusId ?: 0L
        val bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType)
        // The token is sent separately from the request body. The body's last two values are the
        // same settings used by loadCoeffs.
        return yahtzeeApi().playGame(
            token,
            YahtzeeRequest(
                bonusId,
                bonusType,
                sum,
                accountId,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        ).map(ResponseExtractor<YahtzeeResponse>::extractValue)
    }
}
