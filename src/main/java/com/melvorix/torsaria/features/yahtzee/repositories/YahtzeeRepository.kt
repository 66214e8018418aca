/*
 * Fetches the Yahtzee payout coefficients and plays a Yahtzee round over a remote API, returning
 * each as an RxJava Single. Both calls ask the games service generator for the API service at call
 * time. Each request carries the user agent and server type read from the app settings. The
 * response is unwrapped with extractValue, and a played round is then mapped to YahtzeeModel.
 */
package com.melvorix.torsaria.features.yahtzee.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.yahtzee.services.YahtzeeApiService
import io.reactivex.Single
import yahtzee.YahtzeeModel
import yahtzee.mapper.YahtzeeResponseMapper

class YahtzeeRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * A lambda rather than a stored service, so the generator is asked again on every request
     * instead of once at construction.
     */
    private val serviceFactory: () -> YahtzeeApiService = {
        gamesServiceGenerator.getYahtzeeApiService()
    }

    fun getCoefficients(): Single<List<Float>> {
        return serviceFactory().getCoefs(BaseRequest(
            appSettingsManager.getUserAgent(),
            appSettingsManager.getServerType()
        ))
        .map { it.extractValue() }
    }

    fun playGame(
        token: String,
        sum: Long,
        factor: Float,
        bonus: LuckyWheelBonus?
    ): Single<YahtzeeModel> {
        // With no bonus, id 0 and type NOTHING are sent; sum is sent as walletId and factor as
        // bet.
        return serviceFactory()
            .playGame(
                token,
                BaseBonusRequest(
                    bonus = bonus?.bonusId ?: 0L,
                    bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    bet = factor,
                    walletId = sum,
                    lng = appSettingsManager.getUserAgent(),
                    whence = appSettingsManager.getServerType()
                )
            )
            .map { it.extractValue() }
            .map { YahtzeeResponseMapper().map(it) }
    }
}
