/*
 * Sends a Burning Hot spin to the server and returns the result. A new API service is fetched from
 * the generator on every call. The request combines the caller's bet and bonus data with the user
 * agent and server type from app settings. The reply is unwrapped with extractValue and then
 * converted by BurningHotUtils into a BurningHotResult. The result is an RxJava 1 Observable,
 * unlike the Single used by GardeDexRepository.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotRequest
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotResult
import com.melvorix.torsaria.features.slots.threerow.burninghot.services.BurningHotApiService
import com.melvorix.torsaria.utils.BurningHotUtils
import rx.Observable

class BurningHotRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    private val service: () -> BurningHotApiService = { gamesServiceGenerator.getBurningHotApiService() }

    fun applyGame3(
        token: String,
        accountId: Long,
        betSum: Float,
        bonusId: Long,
        bonusType: LuckyWheelBonusType
    ): Observable<BurningHotResult> {
        // The token goes separately from the request body. The bonus values come first in
        // BurningHotRequest's argument order, ahead of the bet and account.
        return service().applyGame(
            token,
            BurningHotRequest(
                bonusType,
                bonusId,
                betSum,
                accountId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        )
            .map { it.extractValue() }
            .map { with(BurningHotUtils) { it.toBurningHotResult() } }
    }
}
