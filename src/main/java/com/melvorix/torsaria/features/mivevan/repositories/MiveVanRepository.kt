package com.melvorix.torsaria.features.mivevan.repositories

import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import com.melvorix.torsaria.features.mivevan.services.MiveVanApiService
import common.model.GameInfo
import imageloader.ApiServiceProvider
import app.bet2.Bonus
import org.melvorix.core.data.BonusTypeResponse
import games.BaseLangRequest
import games.BonusBetRequest
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Builds the wheel game's requests from the auth token plus the language and ref id from GameInfo.
 */
class MiveVanRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * Held as a function reference, so getMiveVanApiService is called again on every request.
     */
    private val service: () -> MiveVanApiService = gamesServiceGenerator::getMiveVanApiService

    fun getCoefs(token: String): Single<MiveVanCoefs> {
        // Fetches the wheel coefficients and unwraps the value from the ResponseExtractor.
        return service().getLimits(
            token,
            BaseLangRequest(
                lang = appSettingsManager.getLang(),
                refId = appSettingsManager.getRefId(),
            )
        ).map(ResponseExtractor<MiveVanCoefs>::value)
    }

    fun play(
        token: String,
        sum: Float,
        activeId: Long,
        bonus: Bonus?,
    ): Single<MiveVanPlayResponse> {
        // With no bonus, the bonus type comes from fromBonusType(null) and walletId is sent as 0.
        return service().postPlay(
            token,
            BonusBetRequest(
                id = activeId,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                lang = appSettingsManager.getLang(),
                ref = appSettingsManager.getRefId(),
                walletId = bonus?.bonusId ?: 0L,
                summ = sum,
            )
        ).map {
            it.extractValue()
        }
    }

}
