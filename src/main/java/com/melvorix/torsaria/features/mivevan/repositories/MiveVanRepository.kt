/*
 * Fetches MiveVan coefficients and places bets through MiveVanApiService. Both calls get the
 * service anew and add the language code and server type from AppSettingsManager to the request.
 * Both then unwrap the reply with extractValue, so callers receive only the payload. Neither call
 * depends on the other having run.
 */
package com.melvorix.torsaria.features.mivevan.repositories

import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import com.melvorix.torsaria.features.mivevan.services.MiveVanApiService
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import app.bet2.Bonus
import org.melvorix.core.data.BonusTypeResponse
import games.BaseLangRequest
import games.BonusBetRequest
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class MiveVanRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Held as a function reference, so getMiveVanApiService is called again on every request.
     */
    private val service: () -> MiveVanApiService = gamesServiceGenerator::getMiveVanApiService

    /**
     * The token goes into the Authorization header, and the emitted MiveVanCoefs is the unwrapped
     * value of the getLimits reply.
     */
    fun getCoefs(token: String): Single<MiveVanCoefs> {
        return service().getLimits(
            token,
            BaseLangRequest(
                lng = appSettingsManager.getLanguageCode(),
                whence = appSettingsManager.getServerType(),
            )
        ).map(ResponseExtractor<MiveVanCoefs>::extractValue)
    }

    /**
     * sum becomes the bet and activeId becomes the walletId of the request; the Single emits the
     * unwrapped play result.
     */
    fun play(
        token: String,
        sum: Float,
        activeId: Long,
        bonus: Bonus?,
    ): Single<MiveVanPlayResponse> {
        // With no bonus, the bonus type comes from fromBonusType(null) and the bonus id is sent
        // as 0.
        return service().postPlay(
            token,
            BonusBetRequest(
                bonus = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = sum,
                walletId = activeId,
                lng = appSettingsManager.getLanguageCode(),
                whence = appSettingsManager.getServerType(),
            )
        ).map {
            it.extractValue()
        }
    }

}
