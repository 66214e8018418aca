/*
 * Sends one spin of this one-row slot game and returns the unwrapped result as a Single. Each play
 * call gets the API service from the generator and builds a BaseBonusRequest from the bet, wallet
 * id and optional bonus, adding language code and server type from the settings manager. It then
 * maps the wrapped server reply to its value.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.onerow.galrolor.models.GalroLorResponse
import com.melvorix.torsaria.features.slots.onerow.galrolor.services.GalroLorApiService
import io.reactivex.Single

class GalroLorRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) {

    /**
     * A lambda, not a stored service, so getGalroLorApiService runs again on every play call.
     */
    private val serviceProvider = { gamesServiceGenerator.getGalroLorApiService() }

    fun play(token: String, betSum: Float, activeId: Long, bonus: LuckyWheelBonus?):
            Single<GalroLorResponse> = with(serviceProvider()) {
        makeSpin(
                token,
                BaseBonusRequest(
                        bonus = bonus?.bonusId ?: 0L,
                        bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                        bet = betSum,
                        walletId = activeId,
                        lng = appSettingsManager.getLanguageCode(),
                        whence = appSettingsManager.getServerType()
                )
        ).map { it.extractValue() }
    }
}
