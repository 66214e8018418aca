/*
 * Plays one round of this slot game: playGame builds a BonusInfo request, sends it through the
 * service, unwraps the server response and maps it to a SolnoBexResult, all as one Single.
 */
package app.solnobex

import app.model.slots.BonusInfo
import app.model.slots.SolnoBexResponse
import app.model.slots.SolnoBexResult
import com.melvorix.torsaria.features.slots.solnobex.service.SolnoBexService
import common.model.GameInfo
import imageloader.ApiServiceProvider
import mapper.toSolnoBexResult
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class SolnoBexGame constructor(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * The provider's property is read again on each call instead of being held by this class.
     */
    private val service: () -> SolnoBexService = { gamesServiceGenerator.solnoBexService }

    /**
     * An error from the request, the unwrap or the mapping reaches the subscriber as the Single's
     * error.
     */
    fun playGame(token: String,
                 accountId: Long,
                 betSum: Float,
                 activeId: Long,
                 bonusType: BonusTypeResponse): Single<SolnoBexResult> {
        // The bet, bonus and account go in with extraInfo and eventType from GameInfo. extract
        // unwraps the response before it is mapped to SolnoBexResult.
        return service()
            .applyGame(
                token,
                BonusInfo(
                    bonusType,
                    activeId,
                    betSum,
                    accountId,
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
            .map { this.mapResult(it) }

    }
    
    /**
     * Delegates to the toSolnoBexResult extension.
     */
    private fun mapResult(it: SolnoBexResponse): SolnoBexResult {
        return it.toSolnoBexResult()
    }
}
