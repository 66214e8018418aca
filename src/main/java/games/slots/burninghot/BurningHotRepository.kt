/*
 * Places a Burning Hot spin through the API service. It packs the bet, account and bonus values,
 * plus getExtraInfo and getEventType, into a BonusResponse2. The reply is unwrapped with
 * extractValue and then converted by toBurningHotResult. The service is fetched through the lambda
 * on each call.
 */
package games.slots.burninghot

import app.games.burninghot.BonusResponse2
import app.games.burninghot.BurningHotResult
import com.melvorix.torsaria.features.slots.threerow.burninghot.services.BurningHotApiService
import com.melvorix.torsaria.utils.ResponseMapper.toBurningHotResult
import common.model.GameInfo
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class BurningHotRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    private val service: () -> BurningHotApiService =
        { gamesServiceGenerator.getBurningHotApiService() }

    fun applyGame(token: String, accountId: Long, betSum: Float, bonusId: Long, bonusType: BonusTypeResponse): Single<BurningHotResult> {
        return service().applyGame(
            token,
            BonusResponse2(
                bonusType,
                bonusId,
                betSum,
                accountId,
                appSettingsManager.getExtraInfo(),
                appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map { it.toBurningHotResult() }
    }
}
