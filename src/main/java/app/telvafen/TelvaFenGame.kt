/*
 * Plays one round of this three-row slot: playGame packs bet, chosen params, line count and bonus
 * into a WesternSlotRequest, sends it, unwraps the reply and maps it to a WesternSlotResult
 * through ResultMapper.
 */
package app.telvafen

import app.model.western.TelvaFenResponse
import com.melvorix.torsaria.features.slots.threerow.telvafen.services.TelvaFenService
import com.melvorix.torsaria.utils.ResultMapper
import common.model.GameInfo
import imageloader.ApiServiceProvider
import request.WesternSlotRequest
import result.WesternSlotResult
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class TelvaFenGame constructor(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    /**
     * The provider is asked for the service on each playGame call.
     */
    private val service: () -> TelvaFenService = { gamesServiceGenerator.getTelvaFenService() }
    
    fun playGame(
        token: String,
        accountId: Long,
        betSum: Float,
        params: List<Int>,
        activeId: Long,
        bonusType: BonusTypeResponse,
        lines: Int
    ): Single<WesternSlotResult> {
        // WesternSlotRequest takes its arguments in a different order from playGame: params,
        // bonusType, activeId, lines, betSum, accountId, then the two GameInfo values.
        return service()
            .applyGame(
                token,
                WesternSlotRequest(
                    params,
                    bonusType,
                    activeId,
                    lines,
                    betSum,
                    accountId,
                    appSettingsManager.extraInfo,
                    appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
            .map { this.mapResult(it) }
    }

    private fun mapResult(it: TelvaFenResponse): WesternSlotResult {
        return ResultMapper.mapResult(it)
    }
}
